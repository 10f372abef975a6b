/*
 * Binds R.layout.fragment_sticker_recyclerview: a root LinearLayout holding one RecyclerView found
 * by id. Both inflate overloads end in bind, which returns a binding when the RecyclerView is
 * present and otherwise throws a NullPointerException naming the missing id.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class FragmentStickerRecyclerviewBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerSticker;

  private FragmentStickerRecyclerviewBinding(LinearLayout rootView,
      RecyclerView recyclerSticker) {
    this.rootView = rootView;
    this.recyclerSticker = recyclerSticker;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentStickerRecyclerviewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentStickerRecyclerviewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own LinearLayout for bind; attaching
    // happens below only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sticker_recyclerview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single required child, the only id the error can ever name is recycler_sticker.
   * rootView must be a LinearLayout.
   */
  public static FragmentStickerRecyclerviewBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.recyclerSticker;
      RecyclerView recyclerSticker = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSticker == null) {
        break missingId;
      }

      // Reached only when recyclerSticker was found; the cast throws if the root is not a
      // LinearLayout.
      return new FragmentStickerRecyclerviewBinding((LinearLayout) rootView, recyclerSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
