/*
 * Wraps the fragment_gallery_album_image layout, whose root is a GridView with no children to look
 * up. bind checks for null, casts the root, and stores that one view as both rootView and
 * gridView.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabetra.shapeeditor.R;

public final class FragmentGalleryAlbumImageBinding {
  @NonNull
  private final GridView rootView;

  @NonNull
  public final GridView gridView;

  private FragmentGalleryAlbumImageBinding(@NonNull GridView rootView,
      @NonNull GridView gridView) {
    this.rootView = rootView;
    this.gridView = gridView;
  }

  @NonNull
  public GridView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGalleryAlbumImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGalleryAlbumImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gallery_album_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGalleryAlbumImageBinding bind(@NonNull View rootView) {
    // Fails early with a message naming rootView rather than at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the inflated root is not a GridView; gridView and
    // getRoot then return the same object.
    GridView gridView = (GridView) rootView;

    return new FragmentGalleryAlbumImageBinding((GridView) rootView, gridView);
  }
}
