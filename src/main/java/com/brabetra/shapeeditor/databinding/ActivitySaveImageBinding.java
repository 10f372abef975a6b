/*
 * Connects the save-image screen layout to typed view fields. inflate builds the layout and hands
 * its root to bind, which finds nineteen required child views one at a time in a fixed order. bind
 * either returns a binding holding all of them or stops at the first missing view and throws.
 * Because every field is final and the constructor is private, a binding only exists once every
 * view has been found.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabetra.shapeeditor.R;

/**
 * Fields are public and final, and the constructor assigns them once, so callers read views
 * directly and can never see a half-filled binding.
 */
public final class ActivitySaveImageBinding {

  /**
   * Private and typed as ConstraintLayout because bind casts the layout root to that type; callers
   * reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final ConstraintLayout btnPremiumUserSave;

  @NonNull
  public final ConstraintLayout btnWithOutWaterMark;

  @NonNull
  public final ConstraintLayout btnWithWaterMark;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ShimmerFrameLayout flAdShimmer;

  @NonNull
  public final Guideline guideline8;

  @NonNull
  public final Guideline guideline9;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView ivSaveImage;

  @NonNull
  public final ImageView ivWaterMarkPreview;

  @NonNull
  public final FrameLayout nativeAd;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvWatchVideo;

  @NonNull
  public final TextView tvWithWatermark;

  private ActivitySaveImageBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull ConstraintLayout btnPremiumUserSave,
      @NonNull ConstraintLayout btnWithOutWaterMark, @NonNull ConstraintLayout btnWithWaterMark,
      @NonNull ConstraintLayout clAd, @NonNull ImageView delete,
      @NonNull ShimmerFrameLayout flAdShimmer, @NonNull Guideline guideline8,
      @NonNull Guideline guideline9, @NonNull ImageView icon, @NonNull ImageView ivSaveImage,
      @NonNull ImageView ivWaterMarkPreview, @NonNull FrameLayout nativeAd,
      @NonNull LinearLayout saveLayout, @NonNull RelativeLayout toolbar, @NonNull TextView tvSave,
      @NonNull TextView tvWatchVideo, @NonNull TextView tvWithWatermark) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.btnPremiumUserSave = btnPremiumUserSave;
    this.btnWithOutWaterMark = btnWithOutWaterMark;
    this.btnWithWaterMark = btnWithWaterMark;
    this.clAd = clAd;
    this.delete = delete;
    this.flAdShimmer = flAdShimmer;
    this.guideline8 = guideline8;
    this.guideline9 = guideline9;
    this.icon = icon;
    this.ivSaveImage = ivSaveImage;
    this.ivWaterMarkPreview = ivWaterMarkPreview;
    this.nativeAd = nativeAd;
    this.saveLayout = saveLayout;
    this.toolbar = toolbar;
    this.tvSave = tvSave;
    this.tvWatchVideo = tvWatchVideo;
    this.tvWithWatermark = tvWithWatermark;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root gets no layout params from a parent and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivitySaveImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySaveImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here, so the inflater uses parent only to build layout params and
    // never attaches; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_save_image, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException; bind runs after attaching either way.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree, for example one inflated elsewhere, as long as it
   * holds every id below and its root is a ConstraintLayout.
   */
  @NonNull
  public static ActivitySaveImageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      id = R.id.btnBack;
      // The cast throws ClassCastException if the view with this id is not an ImageView; a type
      // mismatch fails here, while a missing view only leaves the block.
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnPremiumUserSave;
      ConstraintLayout btnPremiumUserSave = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnPremiumUserSave == null) {
        break missingId;
      }

      id = R.id.btnWithOutWaterMark;
      ConstraintLayout btnWithOutWaterMark = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnWithOutWaterMark == null) {
        break missingId;
      }

      id = R.id.btnWithWaterMark;
      ConstraintLayout btnWithWaterMark = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnWithWaterMark == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.flAdShimmer;
      ShimmerFrameLayout flAdShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (flAdShimmer == null) {
        break missingId;
      }

      id = R.id.guideline8;
      Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline8 == null) {
        break missingId;
      }

      id = R.id.guideline9;
      Guideline guideline9 = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (guideline9 == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ivSaveImage;
      ImageView ivSaveImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSaveImage == null) {
        break missingId;
      }

      id = R.id.ivWaterMarkPreview;
      ImageView ivWaterMarkPreview = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWaterMarkPreview == null) {
        break missingId;
      }

      id = R.id.nativeAd;
      FrameLayout nativeAd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAd == null) {
        break missingId;
      }

      id = R.id.saveLayout;
      LinearLayout saveLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvWatchVideo;
      TextView tvWatchVideo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWatchVideo == null) {
        break missingId;
      }

      // The resource id keeps its underscore (tv_withWatermark) while the field uses the
      // camel-case form tvWithWatermark.
      id = R.id.tv_withWatermark;
      TextView tvWithWatermark = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvWithWatermark == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups found a view. The root is cast last, so a missing
      // child is reported before a root of the wrong type, which would throw ClassCastException
      // here.
      return new ActivitySaveImageBinding((ConstraintLayout) rootView, btnBack, btnDelete,
          btnPremiumUserSave, btnWithOutWaterMark, btnWithWaterMark, clAd, delete, flAdShimmer,
          guideline8, guideline9, icon, ivSaveImage, ivWaterMarkPreview, nativeAd, saveLayout,
          toolbar, tvSave, tvWatchVideo, tvWithWatermark);
    }
    // Gives the full "package:type/entry" name, e.g. "com.brabetra.shapeeditor:id/btnBack". An id
    // absent from the resources would throw Resources.NotFoundException here instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is named: if both btnDelete and icon are absent,
    // the message names btnDelete and icon is never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
