/*
 * Binds the toolbar_edit_photo layout and exposes only its RelativeLayout root; no child views are
 * looked up, so bind cannot fail on absent IDs.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabetra.shapeeditor.R;

public final class ToolbarEditPhotoBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ToolbarEditPhotoBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarEditPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarEditPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens in the next step when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_edit_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarEditPhotoBinding bind(@NonNull View rootView) {
    // Without this check a null would pass the cast and be stored in a @NonNull field. A non-null
    // root that is not a RelativeLayout throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ToolbarEditPhotoBinding((RelativeLayout) rootView);
  }
}
