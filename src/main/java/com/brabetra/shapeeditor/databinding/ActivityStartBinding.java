/*
 * Connects the start screen layout to typed view fields: two guidelines and three image views
 * under a ConstraintLayout root. bind looks them up in order and returns a binding only if all
 * five exist. inflate builds the layout and always passes it through bind.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class ActivityStartBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline12;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView iconText;

  @NonNull
  public final ImageView mBg;

  private ActivityStartBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline11,
      @NonNull Guideline guideline12, @NonNull ImageView icon, @NonNull ImageView iconText,
      @NonNull ImageView mBg) {
    this.rootView = rootView;
    this.guideline11 = guideline11;
    this.guideline12 = guideline12;
    this.icon = icon;
    this.iconText = iconText;
    this.mBg = mBg;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; when attachToParent is true, the root is added by
    // hand and the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_start, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.guideline11;
      Guideline guideline11 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline12;
      Guideline guideline12 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline12 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      // The id icon_text fills the field iconText; icon is looked up just before it under its own
      // separate id.
      id = R.id.icon_text;
      ImageView iconText = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconText == null) {
        break missingId;
      }

      id = R.id.mBg;
      ImageView mBg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (mBg == null) {
        break missingId;
      }

      // All five views were found. Casting the root last means a wrong root type fails with
      // ClassCastException only after the children are confirmed.
      return new ActivityStartBinding((ConstraintLayout) rootView, guideline11, guideline12, icon,
          iconText, mBg);
    }
    // getResourceName gives the full name, for example "com.brabetra.shapeeditor:id/mBg" if that
    // view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
