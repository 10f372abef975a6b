/*
 * Holds the root LinearLayout of R.layout.fragment_image_sticker together with its TabLayout and
 * ViewPager, both found by id. Both inflate overloads end in bind, which looks up the tab layout
 * and then the pager. An instance is built only when both are found; otherwise bind throws a
 * NullPointerException naming the first missing id.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.brabetra.shapeeditor.R;

public final class FragmentImageStickerBinding {
  private final LinearLayout rootView;

  public final TabLayout tablayoutSticker;

  public final ViewPager viewpagerSticker;

  private FragmentImageStickerBinding(LinearLayout rootView, TabLayout tablayoutSticker,
      ViewPager viewpagerSticker) {
    this.rootView = rootView;
    this.tablayoutSticker = tablayoutSticker;
    this.viewpagerSticker = viewpagerSticker;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentImageStickerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentImageStickerBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching, so root is the layout's own top view; it is
    // attached below only when the caller asks.
    View root = inflater.inflate(R.layout.fragment_image_sticker, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both children are missing, the message names tablayoutSticker, because it is checked first.
   * The root must be a LinearLayout, or the final cast throws.
   */
  public static FragmentImageStickerBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.tablayoutSticker;
      TabLayout tablayoutSticker = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tablayoutSticker == null) {
        break missingId;
      }

      id = R.id.viewpagerSticker;
      ViewPager viewpagerSticker = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerSticker == null) {
        break missingId;
      }

      return new FragmentImageStickerBinding((LinearLayout) rootView, tablayoutSticker,
          viewpagerSticker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
