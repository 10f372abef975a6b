/*
 * Wraps the custom_dialog_premium layout: a CardView root with an image, two plain text views and
 * two text views named for cancel and watch-ad actions. inflate produces the view tree and
 * delegates to bind. bind looks up all five ids in order and either constructs the wrapper or
 * throws a NullPointerException naming the first id it could not find.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class CustomDialogPremiumBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvWatchAd;

  private CustomDialogPremiumBinding(@NonNull CardView rootView, @NonNull ImageView imageView2,
      @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView tvCancel,
      @NonNull TextView tvWatchAd) {
    this.rootView = rootView;
    this.imageView2 = imageView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvCancel = tvCancel;
    this.tvWatchAd = tvWatchAd;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomDialogPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomDialogPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_dialog_premium, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomDialogPremiumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // With imageView2 present but textView6 absent, control breaks out with id equal to
    // R.id.textView6, and textView7 onward is never searched.
    missingId: {
      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // The layout ids use underscores (tv_cancel, tv_watchAd) while the fields are camel case.
      // Renaming either id in the layout must be matched here, or the lookup returns null and bind
      // throws.
      id = R.id.tv_cancel;
      TextView tvCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_watchAd;
      TextView tvWatchAd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatchAd == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a CardView.
      return new CustomDialogPremiumBinding((CardView) rootView, imageView2, textView6, textView7,
          tvCancel, tvWatchAd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
