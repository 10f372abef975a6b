/*
 * Binds the watermark_dialog layout, whose root is a CardView holding a FrameLayout, an ImageView
 * and four TextViews. inflate creates the tree and passes it to bind, which looks up the six IDs
 * in order and builds the binding only when every one is present. The first absent one aborts with
 * a NullPointerException naming that ID's resource. Field names are the camel-case forms of the
 * IDs, as R.id.tv_discard becomes tvDiscard.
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

public final class WatermarkDialogBinding {
  /**
   * CardView root, returned by getRoot; bind's cast requires the layout's root to be of this type.
   */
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

  private WatermarkDialogBinding(@NonNull CardView rootView, @NonNull FrameLayout bannerAds,
      @NonNull ImageView imageView2, @NonNull TextView textView6, @NonNull TextView textView7,
      @NonNull TextView tvDiscard, @NonNull TextView tvKeep) {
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
  public static WatermarkDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless shorthand: no layout params are derived from a parent and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WatermarkDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout params. Attaching is done
    // by the addView below, which throws on a null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.watermark_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WatermarkDialogBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The FrameLayout is checked first, so when it is absent the error names bannerAds even if
      // later children are absent too.
      id = R.id.bannerAds;
      FrameLayout bannerAds = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (bannerAds == null) {
        break missingId;
      }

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

      id = R.id.tv_discard;
      TextView tvDiscard = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDiscard == null) {
        break missingId;
      }

      id = R.id.tv_keep;
      TextView tvKeep = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvKeep == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after all six lookups have
      // succeeded.
      return new WatermarkDialogBinding((CardView) rootView, bannerAds, imageView2, textView6,
          textView7, tvDiscard, tvKeep);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
