/*
 * Wraps the ad_native_with_small_media layout so callers reach its thirteen named child views
 * through typed final fields. Control enters through either inflate overload, which inflates the
 * layout and hands the root to bind, or through bind directly for a view tree that already exists.
 * bind looks up every child and calls the private constructor only when all of them are found, so
 * an instance never holds a null field.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brabetra.shapeeditor.R;

public final class AdNativeWithSmallMediaBinding {
  /**
   * The inflated or bound root, kept private and handed out only through getRoot. bind casts it to
   * NativeAdView, so a layout whose root is another view type fails with ClassCastException.
   */
  @NonNull
  private final NativeAdView rootView;

  @NonNull
  public final TextView ad;

  @NonNull
  public final TextView adAdvertiser;

  @NonNull
  public final ImageView adAppIcon;

  @NonNull
  public final TextView adBody;

  @NonNull
  public final AppCompatButton adCallToAction;

  @NonNull
  public final TextView adHeadline;

  @NonNull
  public final MediaView adMedia;

  @NonNull
  public final TextView adPrice;

  @NonNull
  public final RatingBar adStars;

  @NonNull
  public final TextView adStore;

  /**
   * A ConstraintLayout guideline takes no space of its own, but bind still requires it, so
   * removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline chainGuideline;

  @NonNull
  public final ConstraintLayout constraintLayoutAdDetails;

  @NonNull
  public final ConstraintLayout constraintLayoutMedia;

  private AdNativeWithSmallMediaBinding(@NonNull NativeAdView rootView, @NonNull TextView ad,
      @NonNull TextView adAdvertiser, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
      @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
      @NonNull MediaView adMedia, @NonNull TextView adPrice, @NonNull RatingBar adStars,
      @NonNull TextView adStore, @NonNull Guideline chainGuideline,
      @NonNull ConstraintLayout constraintLayoutAdDetails,
      @NonNull ConstraintLayout constraintLayoutMedia) {
    this.rootView = rootView;
    this.ad = ad;
    this.adAdvertiser = adAdvertiser;
    this.adAppIcon = adAppIcon;
    this.adBody = adBody;
    this.adCallToAction = adCallToAction;
    this.adHeadline = adHeadline;
    this.adMedia = adMedia;
    this.adPrice = adPrice;
    this.adStars = adStars;
    this.adStore = adStore;
    this.chainGuideline = chainGuideline;
    this.constraintLayoutAdDetails = constraintLayoutAdDetails;
    this.constraintLayoutMedia = constraintLayoutMedia;
  }

  @NonNull
  public NativeAdView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root's layout_* attributes have no
   * parent to resolve against; use the three-argument form when layout params matter.
   */
  @NonNull
  public static AdNativeWithSmallMediaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A parent passed with attachToParent false still lets the inflater build layout params for the
   * root. When attachToParent is true, parent must be non-null, because addView is then called on
   * it.
   */
  @NonNull
  public static AdNativeWithSmallMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the returned view the layout's own root rather than the
    // parent, which bind needs for its casts; attaching is done separately below.
    View root = inflater.inflate(R.layout.ad_native_with_small_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdNativeWithSmallMediaBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // The labeled block is a shared failure exit: each null lookup breaks out with id still
    // holding the id that failed, and only a full pass reaches the return inside. For example, if
    // ad and ad_advertiser resolve but ad_app_icon is missing, id holds R.id.ad_app_icon when
    // control falls to the error path.
    missingId: {
      id = R.id.ad;
      TextView ad = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.ad_advertiser;
      TextView adAdvertiser = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adAdvertiser == null) {
        break missingId;
      }

      id = R.id.ad_app_icon;
      ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (adAppIcon == null) {
        break missingId;
      }

      id = R.id.ad_body;
      TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adBody == null) {
        break missingId;
      }

      id = R.id.ad_call_to_action;
      AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (adCallToAction == null) {
        break missingId;
      }

      id = R.id.ad_headline;
      TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adHeadline == null) {
        break missingId;
      }

      id = R.id.ad_media;
      MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
      if (adMedia == null) {
        break missingId;
      }

      id = R.id.ad_price;
      TextView adPrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adPrice == null) {
        break missingId;
      }

      id = R.id.ad_stars;
      RatingBar adStars = (RatingBar) ViewBindings.findChildViewById(rootView, id);
      if (adStars == null) {
        break missingId;
      }

      id = R.id.ad_store;
      TextView adStore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (adStore == null) {
        break missingId;
      }

      id = R.id.chainGuideline;
      Guideline chainGuideline = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (chainGuideline == null) {
        break missingId;
      }

      id = R.id.constraintLayoutAdDetails;
      ConstraintLayout constraintLayoutAdDetails = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutAdDetails == null) {
        break missingId;
      }

      id = R.id.constraintLayoutMedia;
      ConstraintLayout constraintLayoutMedia = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (constraintLayoutMedia == null) {
        break missingId;
      }

      return new AdNativeWithSmallMediaBinding((NativeAdView) rootView, ad, adAdvertiser, adAppIcon,
          adBody, adCallToAction, adHeadline, adMedia, adPrice, adStars, adStore, chainGuideline,
          constraintLayoutAdDetails, constraintLayoutMedia);
    }
    // getResourceName turns the numeric id back into its package:type/entry form, so the message
    // names the missing view, for example one ending in id/ad_store.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
