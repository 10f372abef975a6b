/*
 * Binds the activity_image_crop layout to typed references, so crop, ratio, flip, rotate and ad
 * views are reached through final fields rather than lookups. inflate builds the tree and passes
 * its root to bind. bind finds each required view in a fixed order and either calls the private
 * constructor or throws naming the first absent ID. The root must be a ConstraintLayout, since
 * both the field and the final cast require it.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.canhub.cropper.CropImageView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabetra.shapeeditor.R;

public final class ActivityImageCropBinding {
  /**
   * Top of the bound tree, returned by getRoot and cast from the view given to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final CropImageView cropImageView;

  @NonNull
  public final ImageView ivCloseCrop;

  @NonNull
  public final CardView ivCropDone;

  @NonNull
  public final LinearLayout ll34Ratio;

  @NonNull
  public final LinearLayout ll54Ratio;

  @NonNull
  public final LinearLayout llFBRatio;

  @NonNull
  public final LinearLayout llFlipH;

  @NonNull
  public final LinearLayout llFlipV;

  @NonNull
  public final LinearLayout llFreeRatio;

  @NonNull
  public final LinearLayout llInstaRatio;

  @NonNull
  public final LinearLayout llRotate;

  @NonNull
  public final LinearLayout llSelectCropLayout;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final LinearLayout rlRotation;

  /**
   * Typed as plain View, so any view class declared under separator in the layout binds without a
   * cast.
   */
  @NonNull
  public final View separator;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  /**
   * Private, so only bind creates instances, once every required view is found. Parameter order
   * must match the argument order in bind's return.
   */
  private ActivityImageCropBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAd, @NonNull CropImageView cropImageView,
      @NonNull ImageView ivCloseCrop, @NonNull CardView ivCropDone,
      @NonNull LinearLayout ll34Ratio, @NonNull LinearLayout ll54Ratio,
      @NonNull LinearLayout llFBRatio, @NonNull LinearLayout llFlipH,
      @NonNull LinearLayout llFlipV, @NonNull LinearLayout llFreeRatio,
      @NonNull LinearLayout llInstaRatio, @NonNull LinearLayout llRotate,
      @NonNull LinearLayout llSelectCropLayout, @NonNull FrameLayout nativeAdContainer,
      @NonNull RelativeLayout rlHeader, @NonNull LinearLayout rlRotation, @NonNull View separator,
      @NonNull ShimmerFrameLayout shimmer) {
    this.rootView = rootView;
    this.clAd = clAd;
    this.cropImageView = cropImageView;
    this.ivCloseCrop = ivCloseCrop;
    this.ivCropDone = ivCropDone;
    this.ll34Ratio = ll34Ratio;
    this.ll54Ratio = ll54Ratio;
    this.llFBRatio = llFBRatio;
    this.llFlipH = llFlipH;
    this.llFlipV = llFlipV;
    this.llFreeRatio = llFreeRatio;
    this.llInstaRatio = llInstaRatio;
    this.llRotate = llRotate;
    this.llSelectCropLayout = llSelectCropLayout;
    this.nativeAdContainer = nativeAdContainer;
    this.rlHeader = rlHeader;
    this.rlRotation = rlRotation;
    this.separator = separator;
    this.shimmer = shimmer;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then attaches by hand when asked. parent must be non-null if
   * attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ActivityImageCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout's own root, which is the view bind
    // expects, while parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_image_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup either yields the view or breaks to the error path. A view present under an ID but
   * of an unrelated type raises ClassCastException instead.
   */
  @NonNull
  public static ActivityImageCropBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the ID that failed; the block ends in return, so only a break reaches
    // the code after it.
    missingId: {
      id = R.id.clAd;
      ConstraintLayout clAd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.cropImageView;
      CropImageView cropImageView = (CropImageView) ViewBindings.findChildViewById(rootView, id);
      if (cropImageView == null) {
        break missingId;
      }

      id = R.id.ivCloseCrop;
      ImageView ivCloseCrop = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivCloseCrop == null) {
        break missingId;
      }

      id = R.id.ivCropDone;
      CardView ivCropDone = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (ivCropDone == null) {
        break missingId;
      }

      // The lookup uses the layout ID ll3_4Ratio, which keeps its underscore, while the field name
      // drops it. A renamed ID changes this line, not the field.
      id = R.id.ll3_4Ratio;
      LinearLayout ll34Ratio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll34Ratio == null) {
        break missingId;
      }

      id = R.id.ll5_4Ratio;
      LinearLayout ll54Ratio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (ll54Ratio == null) {
        break missingId;
      }

      id = R.id.llFBRatio;
      LinearLayout llFBRatio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFBRatio == null) {
        break missingId;
      }

      id = R.id.llFlipH;
      LinearLayout llFlipH = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFlipH == null) {
        break missingId;
      }

      id = R.id.llFlipV;
      LinearLayout llFlipV = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFlipV == null) {
        break missingId;
      }

      id = R.id.llFreeRatio;
      LinearLayout llFreeRatio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFreeRatio == null) {
        break missingId;
      }

      id = R.id.llInstaRatio;
      LinearLayout llInstaRatio = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInstaRatio == null) {
        break missingId;
      }

      id = R.id.llRotate;
      LinearLayout llRotate = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llRotate == null) {
        break missingId;
      }

      id = R.id.llSelectCropLayout;
      LinearLayout llSelectCropLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelectCropLayout == null) {
        break missingId;
      }

      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.rlHeader;
      RelativeLayout rlHeader = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rlRotation;
      LinearLayout rlRotation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlRotation == null) {
        break missingId;
      }

      id = R.id.separator;
      // No cast, because the field is typed View; only absence can stop the binding here.
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a ConstraintLayout passes every
      // lookup and then fails here with ClassCastException.
      return new ActivityImageCropBinding((ConstraintLayout) rootView, clAd, cropImageView,
          ivCloseCrop, ivCropDone, ll34Ratio, ll54Ratio, llFBRatio, llFlipH, llFlipV, llFreeRatio,
          llInstaRatio, llRotate, llSelectCropLayout, nativeAdContainer, rlHeader, rlRotation,
          separator, shimmer);
    }
    // This point is reached only through break. The message carries the full resource name, for
    // example "com.brabetra.shapeeditor:id/shimmer" when shimmer is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
