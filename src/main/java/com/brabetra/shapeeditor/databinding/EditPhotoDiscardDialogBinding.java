/*
 * Holds typed references to the six required views of the edit_photo_discard_dialog layout, whose
 * root is a CardView. The inflate overloads build the layout and always finish in bind, which
 * resolves the children by id one at a time and stops at the first gap with a NullPointerException
 * naming it. Because every field is final, a holder built once keeps pointing at the same views.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class EditPhotoDiscardDialogBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final FrameLayout bannerAds;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvDiscard;

  @NonNull
  public final TextView tvKeep;

  private EditPhotoDiscardDialogBinding(@NonNull CardView rootView,
      @NonNull FrameLayout bannerAds, @NonNull ImageView imageView2, @NonNull TextView textView6,
      @NonNull TextView textView7, @NonNull TextView tvDiscard, @NonNull TextView tvKeep) {
    this.rootView = rootView;
    this.bannerAds = bannerAds;
    this.imageView2 = imageView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.tvDiscard = tvDiscard;
    this.tvKeep = tvKeep;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EditPhotoDiscardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EditPhotoDiscardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by hand below so that the
    // returned root is the inflated CardView, not parent. With attachToParent true, parent must
    // not be null.
    View root = inflater.inflate(R.layout.edit_photo_discard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditPhotoDiscardDialogBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order bannerAds, imageView2, textView6, textView7, tv_discard, tv_keep;
    // the error reports the first missing one in that order, even if several are absent.
    missingId: {
      id = R.id.bannerAds;
      FrameLayout bannerAds = ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_discard;
      TextView tvDiscard = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.tv_keep;
      TextView tvKeep = ViewBindings.findChildViewById(rootView, id);
      if (tvKeep == null) {
        break missingId;
      }

      // Reaching this line means all six lookups succeeded; the cast requires the layout root to
      // be a CardView.
      return new EditPhotoDiscardDialogBinding((CardView) rootView, bannerAds, imageView2, textView6,
          textView7, tvDiscard, tvKeep);
    }
    // id still holds the value set just before the failing lookup, which getResourceName converts
    // to a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
