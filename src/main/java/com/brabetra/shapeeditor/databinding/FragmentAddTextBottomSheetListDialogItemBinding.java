/*
 * Wraps the fragment_add_text_bottom_sheet_list_dialog_item layout, whose root is itself a single
 * TextView, so no child lookups are made. bind casts the root and stores it twice, as rootView and
 * as text.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.brabetra.shapeeditor.R;

public final class FragmentAddTextBottomSheetListDialogItemBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private FragmentAddTextBottomSheetListDialogItemBinding(@NonNull TextView rootView,
      @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTextBottomSheetListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTextBottomSheetListDialogItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_add_text_bottom_sheet_list_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTextBottomSheetListDialogItemBinding bind(@NonNull View rootView) {
    // Gives an explicit NullPointerException named rootView instead of a failure at the cast
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView; any other view type fails here with ClassCastException. text
    // and getRoot therefore return the same object.
    TextView text = (TextView) rootView;

    return new FragmentAddTextBottomSheetListDialogItemBinding((TextView) rootView, text);
  }
}
