/*
 * Binds R.layout.fragment_text_color: a root LinearLayout holding a RoundFrameLayout from the
 * project's photoeditor.view package, a RecyclerView and a SeekBar, each found by id. Both inflate
 * overloads end in bind, which checks the three ids in order. bind returns a binding only when all
 * three are found, and otherwise throws a NullPointerException naming the first missing one.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.photoeditor.view.RoundFrameLayout;

public final class FragmentTextColorBinding {
  private final LinearLayout rootView;

  /**
   * Typed as the project's RoundFrameLayout, so the layout must declare that exact class, or a
   * subclass, under btn_picker_color_text for the cast in bind to succeed.
   */
  public final RoundFrameLayout btnPickerColorText;

  public final RecyclerView recyclerColorText;

  public final SeekBar sbTranparencyText;

  private FragmentTextColorBinding(LinearLayout rootView,
      RoundFrameLayout btnPickerColorText, RecyclerView recyclerColorText,
      SeekBar sbTranparencyText) {
    this.rootView = rootView;
    this.btnPickerColorText = btnPickerColorText;
    this.recyclerColorText = recyclerColorText;
    this.sbTranparencyText = sbTranparencyText;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTextColorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTextColorBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false keeps the inflater from attaching, so root is the layout's own LinearLayout; a
    // non-null parent only supplies LayoutParams here.
    View root = inflater.inflate(R.layout.fragment_text_color, parent, false);
    // Attaching is done by hand so bind always receives the inflated root; a true flag needs a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If the picker is found but both the list and the seek bar are missing, the message names
   * recycler_color_text, since it is checked second.
   */
  public static FragmentTextColorBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btn_picker_color_text;
      RoundFrameLayout btnPickerColorText = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPickerColorText == null) {
        break missingId;
      }

      id = R.id.recycler_color_text;
      RecyclerView recyclerColorText = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerColorText == null) {
        break missingId;
      }

      id = R.id.sbTranparencyText;
      SeekBar sbTranparencyText = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (sbTranparencyText == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a LinearLayout, or this
      // cast throws.
      return new FragmentTextColorBinding((LinearLayout) rootView, btnPickerColorText,
          recyclerColorText, sbTranparencyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
