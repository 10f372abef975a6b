/*
 * Wraps the custom_dialog_gif layout, whose CardView root holds a checkbox, a close image, a
 * Lottie animation view and two text views. Callers go through inflate, which hands the inflated
 * root to bind, or call bind on an existing tree. bind fills all five fields or throws, so a
 * constructed instance has no null views.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.brabetra.shapeeditor.R;

public final class CustomDialogGifBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox dontShowAgainCheckbox;

  @NonNull
  public final ImageView ivCross;

  /**
   * Declared as LottieAnimationView rather than ImageView, so bind's cast fails if the layout uses
   * a plain image view for ivGif.
   */
  @NonNull
  public final LottieAnimationView ivGif;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView tvBody;

  private CustomDialogGifBinding(@NonNull CardView rootView,
      @NonNull CheckBox dontShowAgainCheckbox, @NonNull ImageView ivCross,
      @NonNull LottieAnimationView ivGif, @NonNull TextView textView6, @NonNull TextView tvBody) {
    this.rootView = rootView;
    this.dontShowAgainCheckbox = dontShowAgainCheckbox;
    this.ivCross = ivCross;
    this.ivGif = ivGif;
    this.textView6 = textView6;
    this.tvBody = tvBody;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogGifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogGifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_gif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogGifBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // The five lookups run in field order, and the first null one stops the rest, so each call
    // reports at most one missing id.
    missingId: {
      id = R.id.dontShowAgainCheckbox;
      CheckBox dontShowAgainCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (dontShowAgainCheckbox == null) {
        break missingId;
      }

      id = R.id.ivCross;
      ImageView ivCross = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCross == null) {
        break missingId;
      }

      id = R.id.ivGif;
      LottieAnimationView ivGif = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (ivGif == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tvBody;
      TextView tvBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBody == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new CustomDialogGifBinding((CardView) rootView, dontShowAgainCheckbox, ivCross, ivGif,
          textView6, tvBody);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
