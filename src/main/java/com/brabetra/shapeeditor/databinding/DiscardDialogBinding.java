/*
 * Wraps the discard_dialog layout: a CardView root holding a FrameLayout named bannerAds, an
 * image, two text views, and the tv_discard and tv_keep text views. inflate inflates the layout
 * and hands its root to bind. bind looks up the six children in order and constructs the wrapper
 * only when all exist; otherwise it throws a NullPointerException whose message carries the
 * missing id's resource name.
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

public final class DiscardDialogBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A FrameLayout container that this class places nothing in, yet bind still requires it to be
   * present.
   */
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

  private DiscardDialogBinding(@NonNull CardView rootView, @NonNull FrameLayout bannerAds,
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
  public static DiscardDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiscardDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.discard_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiscardDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    missingId: {
      // bannerAds is checked first, so a layout missing it reports bannerAds even if later views
      // are missing too.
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

      // The root must be a CardView, or this cast throws ClassCastException after all six lookups
      // have passed.
      return new DiscardDialogBinding((CardView) rootView, bannerAds, imageView2, textView6,
          textView7, tvDiscard, tvKeep);
    }
    // Reached only by a break from the block above. getResourceName maps the failing id to its
    // package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
