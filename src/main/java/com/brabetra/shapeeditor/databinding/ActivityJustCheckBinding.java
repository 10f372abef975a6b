/*
 * Binds the views of the activity_just_check layout to typed, final fields so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout and hand its root to bind.
 * bind looks up every required child id in turn, stops at the first one that is absent, and
 * otherwise builds the instance through the private constructor. getRoot returns the
 * ConstraintLayout root, and every field is set once, in the constructor.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.bodyeditor.ScaleImage;
import com.brabetra.shapeeditor.bodyeditor.StartPointSeekBar;

/**
 * A built binding holds a non-null reference for each of its 33 public view fields, because bind
 * throws instead of constructing one when any lookup fails.
 */
public final class ActivityJustCheckBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView SWTI1;

  @NonNull
  public final ImageView SWTI2;

  /**
   * The declared type is a custom seek bar. Because bind assigns the generic lookup result to this
   * type, the layout must use this class for the SWTI_seekbar id, or bind fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final StartPointSeekBar SWTISeekbar;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout containerMenuHome;

  @NonNull
  public final ConstraintLayout csAuto;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivDiscard;

  @NonNull
  public final TextView lipsText;

  @NonNull
  public final LinearLayout llAuto;

  @NonNull
  public final LinearLayout llManual;

  @NonNull
  public final FrameLayout loading;

  @NonNull
  public final FrameLayout mBefore;

  @NonNull
  public final ConstraintLayout mBottomUtils;

  @NonNull
  public final Button mRedoButton;

  @NonNull
  public final ScaleImage mScaleImage;

  @NonNull
  public final ImageView mShare;

  @NonNull
  public final ConstraintLayout mTopUtils;

  @NonNull
  public final Button mUndoButton;

  @NonNull
  public final StartPointSeekBar menuRefine;

  @NonNull
  public final TextView nameOfTool;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final ConstraintLayout page;

  @NonNull
  public final RelativeLayout rlAutoManual;

  @NonNull
  public final RecyclerView rvBodyShapeTools;

  @NonNull
  public final ConstraintLayout saveCloseContainer;

  @NonNull
  public final ConstraintLayout seekbarWithTwoIcon;

  @NonNull
  public final ShimmerFrameLayout shimmer;

  @NonNull
  public final TextView txttitle;

  /**
   * Private, so instances come only from bind, which has already checked each argument; the
   * constructor just stores references and performs no checks of its own.
   */
  private ActivityJustCheckBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView SWTI1,
      @NonNull ImageView SWTI2, @NonNull StartPointSeekBar SWTISeekbar,
      @NonNull ImageView arrowImage, @NonNull TextView btnNext, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout containerMenuHome,
      @NonNull ConstraintLayout csAuto, @NonNull Guideline guideline7,
      @NonNull ImageView imageView4, @NonNull ImageView ivDiscard, @NonNull TextView lipsText,
      @NonNull LinearLayout llAuto, @NonNull LinearLayout llManual, @NonNull FrameLayout loading,
      @NonNull FrameLayout mBefore, @NonNull ConstraintLayout mBottomUtils,
      @NonNull Button mRedoButton, @NonNull ScaleImage mScaleImage, @NonNull ImageView mShare,
      @NonNull ConstraintLayout mTopUtils, @NonNull Button mUndoButton,
      @NonNull StartPointSeekBar menuRefine, @NonNull TextView nameOfTool,
      @NonNull FrameLayout nativeAdContainer, @NonNull ConstraintLayout page,
      @NonNull RelativeLayout rlAutoManual, @NonNull RecyclerView rvBodyShapeTools,
      @NonNull ConstraintLayout saveCloseContainer, @NonNull ConstraintLayout seekbarWithTwoIcon,
      @NonNull ShimmerFrameLayout shimmer, @NonNull TextView txttitle) {
    this.rootView = rootView;
    this.SWTI1 = SWTI1;
    this.SWTI2 = SWTI2;
    this.SWTISeekbar = SWTISeekbar;
    this.arrowImage = arrowImage;
    this.btnNext = btnNext;
    this.clAd = clAd;
    this.constraintLayout2 = constraintLayout2;
    this.containerMenuHome = containerMenuHome;
    this.csAuto = csAuto;
    this.guideline7 = guideline7;
    this.imageView4 = imageView4;
    this.ivDiscard = ivDiscard;
    this.lipsText = lipsText;
    this.llAuto = llAuto;
    this.llManual = llManual;
    this.loading = loading;
    this.mBefore = mBefore;
    this.mBottomUtils = mBottomUtils;
    this.mRedoButton = mRedoButton;
    this.mScaleImage = mScaleImage;
    this.mShare = mShare;
    this.mTopUtils = mTopUtils;
    this.mUndoButton = mUndoButton;
    this.menuRefine = menuRefine;
    this.nameOfTool = nameOfTool;
    this.nativeAdContainer = nativeAdContainer;
    this.page = page;
    this.rlAutoManual = rlAutoManual;
    this.rvBodyShapeTools = rvBodyShapeTools;
    this.saveCloseContainer = saveCloseContainer;
    this.seekbarWithTwoIcon = seekbarWithTwoIcon;
    this.shimmer = shimmer;
    this.txttitle = txttitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): nothing is attached, and with no parent the inflater
   * cannot resolve the root's XML layout params against a container.
   */
  @NonNull
  public static ActivityJustCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation is always done with attach false; when attachToParent is true the root is added to
   * the parent afterwards, by hand.
   */
  @NonNull
  public static ActivityJustCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent still lets the inflater build layout params for the root from the parent's
    // type, even though the view is not attached yet.
    View root = inflater.inflate(R.layout.activity_just_check, parent, false);
    // Attaching after inflation, instead of through the inflater, keeps root pointing at the
    // inflated layout root. With attach true the inflater would return the parent, and bind would
    // then search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any exception from bind propagates from here, so a layout missing an id fails at inflation
    // time.
    return bind(root);
  }

  /**
   * Ids are checked in declaration order and only the first missing one is reported; for example,
   * if SWTI_1 and iv_discard were both absent, the error names only SWTI_1. rootView is cast to
   * ConstraintLayout at the end, so the passed view must be that type.
   */
  @NonNull
  public static ActivityJustCheckBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the missing view's
    // id. The only normal exit is the return at the end of the block.
    missingId: {
      id = R.id.SWTI_1;
      // findChildViewById searches below rootView for the id and returns null when nothing is
      // found; that null is what triggers the break.
      ImageView SWTI1 = ViewBindings.findChildViewById(rootView, id);
      if (SWTI1 == null) {
        break missingId;
      }

      id = R.id.SWTI_2;
      ImageView SWTI2 = ViewBindings.findChildViewById(rootView, id);
      if (SWTI2 == null) {
        break missingId;
      }

      id = R.id.SWTI_seekbar;
      StartPointSeekBar SWTISeekbar = ViewBindings.findChildViewById(rootView, id);
      if (SWTISeekbar == null) {
        break missingId;
      }

      id = R.id.arrowImage;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.containerMenuHome;
      ConstraintLayout containerMenuHome = ViewBindings.findChildViewById(rootView, id);
      if (containerMenuHome == null) {
        break missingId;
      }

      id = R.id.csAuto;
      ConstraintLayout csAuto = ViewBindings.findChildViewById(rootView, id);
      if (csAuto == null) {
        break missingId;
      }

      // A Guideline is a View, so it is looked up and required like the visible widgets.
      id = R.id.guideline7;
      Guideline guideline7 = ViewBindings.findChildViewById(rootView, id);
      if (guideline7 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.iv_discard;
      ImageView ivDiscard = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscard == null) {
        break missingId;
      }

      id = R.id.lipsText;
      TextView lipsText = ViewBindings.findChildViewById(rootView, id);
      if (lipsText == null) {
        break missingId;
      }

      id = R.id.llAuto;
      LinearLayout llAuto = ViewBindings.findChildViewById(rootView, id);
      if (llAuto == null) {
        break missingId;
      }

      id = R.id.llManual;
      LinearLayout llManual = ViewBindings.findChildViewById(rootView, id);
      if (llManual == null) {
        break missingId;
      }

      id = R.id.loading;
      FrameLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.mBefore;
      FrameLayout mBefore = ViewBindings.findChildViewById(rootView, id);
      if (mBefore == null) {
        break missingId;
      }

      id = R.id.mBottomUtils;
      ConstraintLayout mBottomUtils = ViewBindings.findChildViewById(rootView, id);
      if (mBottomUtils == null) {
        break missingId;
      }

      id = R.id.mRedoButton;
      Button mRedoButton = ViewBindings.findChildViewById(rootView, id);
      if (mRedoButton == null) {
        break missingId;
      }

      id = R.id.mScaleImage;
      ScaleImage mScaleImage = ViewBindings.findChildViewById(rootView, id);
      if (mScaleImage == null) {
        break missingId;
      }

      id = R.id.mShare;
      ImageView mShare = ViewBindings.findChildViewById(rootView, id);
      if (mShare == null) {
        break missingId;
      }

      id = R.id.mTopUtils;
      ConstraintLayout mTopUtils = ViewBindings.findChildViewById(rootView, id);
      if (mTopUtils == null) {
        break missingId;
      }

      id = R.id.mUndoButton;
      Button mUndoButton = ViewBindings.findChildViewById(rootView, id);
      if (mUndoButton == null) {
        break missingId;
      }

      id = R.id.menuRefine;
      StartPointSeekBar menuRefine = ViewBindings.findChildViewById(rootView, id);
      if (menuRefine == null) {
        break missingId;
      }

      id = R.id.nameOfTool;
      TextView nameOfTool = ViewBindings.findChildViewById(rootView, id);
      if (nameOfTool == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is camel case; the error message reports
      // the resource name, not the field name.
      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.page;
      ConstraintLayout page = ViewBindings.findChildViewById(rootView, id);
      if (page == null) {
        break missingId;
      }

      id = R.id.rlAutoManual;
      RelativeLayout rlAutoManual = ViewBindings.findChildViewById(rootView, id);
      if (rlAutoManual == null) {
        break missingId;
      }

      id = R.id.rvBodyShapeTools;
      RecyclerView rvBodyShapeTools = ViewBindings.findChildViewById(rootView, id);
      if (rvBodyShapeTools == null) {
        break missingId;
      }

      id = R.id.saveCloseContainer;
      ConstraintLayout saveCloseContainer = ViewBindings.findChildViewById(rootView, id);
      if (saveCloseContainer == null) {
        break missingId;
      }

      id = R.id.seekbarWithTwoIcon;
      ConstraintLayout seekbarWithTwoIcon = ViewBindings.findChildViewById(rootView, id);
      if (seekbarWithTwoIcon == null) {
        break missingId;
      }

      id = R.id.shimmer;
      ShimmerFrameLayout shimmer = ViewBindings.findChildViewById(rootView, id);
      if (shimmer == null) {
        break missingId;
      }

      id = R.id.txttitle;
      TextView txttitle = ViewBindings.findChildViewById(rootView, id);
      if (txttitle == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeeded. Arguments are positional, so their order must
      // match the constructor's parameter list exactly.
      return new ActivityJustCheckBinding((ConstraintLayout) rootView, SWTI1, SWTI2, SWTISeekbar,
          arrowImage, btnNext, clAd, constraintLayout2, containerMenuHome, csAuto, guideline7,
          imageView4, ivDiscard, lipsText, llAuto, llManual, loading, mBefore, mBottomUtils,
          mRedoButton, mScaleImage, mShare, mTopUtils, mUndoButton, menuRefine, nameOfTool,
          nativeAdContainer, page, rlAutoManual, rvBodyShapeTools, saveCloseContainer,
          seekbarWithTwoIcon, shimmer, txttitle);
    }
    // getResourceName turns the id left by the failed lookup into its package:type/entry name. The
    // local variable can reuse the label's name because Java keeps labels and variables in
    // separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so it propagates through inflate to the caller; nothing in this class catches it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
