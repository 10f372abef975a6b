/*
 * Binds the fragment_add_text_bottom_sheet_list_dialog layout, whose ConstraintLayout root holds
 * two text buttons, an EditText, a close icon and a toolbar, to one immutable holder. inflate
 * builds the tree and passes the root to bind, which looks up five children by id in a set order
 * and throws naming the first id it cannot find. The parent field is not looked up: it is the root
 * itself, so it and getRoot return the same object.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class FragmentAddTextBottomSheetListDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ImageView ivClose;

  /**
   * Same object as rootView; bind fills it with the root rather than with a child lookup.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final RelativeLayout toolbar1;

  private FragmentAddTextBottomSheetListDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnCancel, @NonNull TextView btnDone, @NonNull EditText editText,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout parent,
      @NonNull RelativeLayout toolbar1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.editText = editText;
    this.ivClose = ivClose;
    this.parent = parent;
    this.toolbar1 = toolbar1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddTextBottomSheetListDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddTextBottomSheetListDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by the addView below, not by the inflater, so the root handed to
    // bind is always the inflated layout; a true flag with a null parent throws there.
    View root = inflater.inflate(R.layout.fragment_add_text_bottom_sheet_list_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddTextBottomSheetListDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // No id check is needed here because the root is taken as is; the cast fails with
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout parent = (ConstraintLayout) rootView;

      // A missing toolbar1 is reported only after the four earlier views were all found.
      id = R.id.toolbar1;
      RelativeLayout toolbar1 = ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      return new FragmentAddTextBottomSheetListDialogBinding((ConstraintLayout) rootView, btnCancel,
          btnDone, editText, ivClose, parent, toolbar1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
