/*
 * Holds typed references to the views of the activity_body_editor layout, so callers reach them as
 * fields instead of looking each one up by id. A binding comes either from inflate, which builds
 * the layout and hands its root to bind, or from bind called directly on a hierarchy that is
 * already inflated. bind looks up every required child in a fixed order. It either builds the
 * binding from all of them or throws, naming the first id it could not find, so a returned binding
 * never has a null field. The references are stored once by the private constructor and never
 * reassigned.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabetra.shapeeditor.R;

/**
 * Instances exist only through bind, because the constructor is private; both inflate overloads
 * also end in bind.
 */
public final class ActivityBodyEditorBinding {
  /**
   * Kept private and typed as ConstraintLayout because bind casts the root to that type; getRoot
   * is the only way to reach it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and assigned once from its lookup in bind, so it refers to the
   * view inside this root's own hierarchy.
   */
  @NonNull
  public final LinearLayout btnEyes;

  @NonNull
  public final LinearLayout btnFace;

  @NonNull
  public final LinearLayout btnHeight;

  @NonNull
  public final LinearLayout btnManual;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LinearLayout btnSlim;

  @NonNull
  public final LinearLayout cardView2;

  @NonNull
  public final LinearLayout chest;

  @NonNull
  public final ImageView chestImage;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final TextView editorTxt;

  @NonNull
  public final ImageView eyesImage;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final ShimmerFrameLayout flAdShimmer;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final Guideline guideline6;

  @NonNull
  public final ImageView heightImage;

  @NonNull
  public final LinearLayout hip;

  @NonNull
  public final ImageView hipImage;

  @NonNull
  public final HorizontalScrollView hsBottom;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView ivDiscard;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final ImageView mChestStar;

  @NonNull
  public final ImageView mWaistStar;

  @NonNull
  public final ImageView manualImage;

  @NonNull
  public final FrameLayout nativeAdContainer;

  @NonNull
  public final RecyclerView rvBodyShapeTools;

  @NonNull
  public final RecyclerView shapeEditorRecycler;

  @NonNull
  public final ImageView slimImage;

  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView tabTxt;

  @NonNull
  public final TextView tabTxt0;

  @NonNull
  public final TextView tabTxt1;

  @NonNull
  public final TextView tabTxt2;

  @NonNull
  public final TextView tabTxt3;

  @NonNull
  public final TextView tabhtext;

  @NonNull
  public final TextView tabmtxt;

  @NonNull
  public final TextView tvEyes;

  @NonNull
  public final LinearLayout waist;

  @NonNull
  public final ImageView waistImage;

  /**
   * Takes the root followed by every child, in the same order bind passes them. The arguments are
   * positional and many share a type, so two swapped same-typed arguments would still compile but
   * bind the wrong views. Adding or removing a view means changing this parameter list, the fields
   * and the call in bind together.
   */
  private ActivityBodyEditorBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnEyes,
      @NonNull LinearLayout btnFace, @NonNull LinearLayout btnHeight, @NonNull LinearLayout btnManual,
      @NonNull TextView btnNext, @NonNull LinearLayout btnSlim, @NonNull LinearLayout cardView2,
      @NonNull LinearLayout chest, @NonNull ImageView chestImage, @NonNull ConstraintLayout clAd,
      @NonNull ConstraintLayout constraintLayout2, @NonNull TextView editorTxt,
      @NonNull ImageView eyesImage, @NonNull ImageView faceImage,
      @NonNull ShimmerFrameLayout flAdShimmer, @NonNull Guideline guideline5,
      @NonNull Guideline guideline6, @NonNull ImageView heightImage, @NonNull LinearLayout hip,
      @NonNull ImageView hipImage, @NonNull HorizontalScrollView hsBottom,
      @NonNull ImageView imageView1, @NonNull ImageView ivDiscard, @NonNull LinearLayout llBottom,
      @NonNull ImageView mChestStar, @NonNull ImageView mWaistStar, @NonNull ImageView manualImage,
      @NonNull FrameLayout nativeAdContainer, @NonNull RecyclerView rvBodyShapeTools,
      @NonNull RecyclerView shapeEditorRecycler, @NonNull ImageView slimImage, @NonNull ImageView star,
      @NonNull TextView tabTxt, @NonNull TextView tabTxt0, @NonNull TextView tabTxt1,
      @NonNull TextView tabTxt2, @NonNull TextView tabTxt3, @NonNull TextView tabhtext,
      @NonNull TextView tabmtxt, @NonNull TextView tvEyes, @NonNull LinearLayout waist,
      @NonNull ImageView waistImage) {
    // The constructor does no null checks of its own; it relies on bind having already rejected
    // any missing view.
    this.rootView = rootView;
    this.btnEyes = btnEyes;
    this.btnFace = btnFace;
    this.btnHeight = btnHeight;
    this.btnManual = btnManual;
    this.btnNext = btnNext;
    this.btnSlim = btnSlim;
    this.cardView2 = cardView2;
    this.chest = chest;
    this.chestImage = chestImage;
    this.clAd = clAd;
    this.constraintLayout2 = constraintLayout2;
    this.editorTxt = editorTxt;
    this.eyesImage = eyesImage;
    this.faceImage = faceImage;
    this.flAdShimmer = flAdShimmer;
    this.guideline5 = guideline5;
    this.guideline6 = guideline6;
    this.heightImage = heightImage;
    this.hip = hip;
    this.hipImage = hipImage;
    this.hsBottom = hsBottom;
    this.imageView1 = imageView1;
    this.ivDiscard = ivDiscard;
    this.llBottom = llBottom;
    this.mChestStar = mChestStar;
    this.mWaistStar = mWaistStar;
    this.manualImage = manualImage;
    this.nativeAdContainer = nativeAdContainer;
    this.rvBodyShapeTools = rvBodyShapeTools;
    this.shapeEditorRecycler = shapeEditorRecycler;
    this.slimImage = slimImage;
    this.star = star;
    this.tabTxt = tabTxt;
    this.tabTxt0 = tabTxt0;
    this.tabTxt1 = tabTxt1;
    this.tabTxt2 = tabTxt2;
    this.tabTxt3 = tabTxt3;
    this.tabhtext = tabhtext;
    this.tabmtxt = tabmtxt;
    this.tvEyes = tvEyes;
    this.waist = waist;
    this.waistImage = waistImage;
  }

  /**
   * Returns the root exactly as it was passed to bind, already typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attaches nothing, so the root gets no layout params from a parent
   * and the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityBodyEditorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, because parent.addView is called on it
   * directly and a null parent throws NullPointerException there.
   */
  @NonNull
  public static ActivityBodyEditorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout's own root rather
    // than the parent. When a parent is given, LayoutInflater still uses it to build layout params
    // for that root.
    View root = inflater.inflate(R.layout.activity_body_editor, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout root, which bind needs
    // in order to search its children and cast it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any hierarchy built from this layout, not only one made by inflate. It searches below
   * rootView for each id and casts rootView itself only at the end.
   */
  @NonNull
  public static ActivityBodyEditorBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break and tells the
    // code after the block which lookup failed.
    int id;
    // Each lookup stores its id before searching and breaks out of this block on null, so only the
    // first missing id in lookup order is reported. For example, if btnEyes is found but btnFace
    // is not, the break happens with id = R.id.btnFace and no later view is searched.
    missingId: {
      id = R.id.btnEyes;
      // findChildViewById returns null when no view under rootView has this id, and that null is
      // the only thing that leaves the block early.
      LinearLayout btnEyes = ViewBindings.findChildViewById(rootView, id);
      if (btnEyes == null) {
        break missingId;
      }

      id = R.id.btnFace;
      LinearLayout btnFace = ViewBindings.findChildViewById(rootView, id);
      if (btnFace == null) {
        break missingId;
      }

      id = R.id.btnHeight;
      LinearLayout btnHeight = ViewBindings.findChildViewById(rootView, id);
      if (btnHeight == null) {
        break missingId;
      }

      id = R.id.btnManual;
      LinearLayout btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnSlim;
      LinearLayout btnSlim = ViewBindings.findChildViewById(rootView, id);
      if (btnSlim == null) {
        break missingId;
      }

      id = R.id.cardView2;
      LinearLayout cardView2 = ViewBindings.findChildViewById(rootView, id);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.chest;
      LinearLayout chest = ViewBindings.findChildViewById(rootView, id);
      if (chest == null) {
        break missingId;
      }

      id = R.id.chestImage;
      ImageView chestImage = ViewBindings.findChildViewById(rootView, id);
      if (chestImage == null) {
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

      id = R.id.editorTxt;
      TextView editorTxt = ViewBindings.findChildViewById(rootView, id);
      if (editorTxt == null) {
        break missingId;
      }

      id = R.id.eyesImage;
      ImageView eyesImage = ViewBindings.findChildViewById(rootView, id);
      if (eyesImage == null) {
        break missingId;
      }

      id = R.id.faceImage;
      ImageView faceImage = ViewBindings.findChildViewById(rootView, id);
      if (faceImage == null) {
        break missingId;
      }

      id = R.id.flAdShimmer;
      ShimmerFrameLayout flAdShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flAdShimmer == null) {
        break missingId;
      }

      // The guidelines are required just like the visible views, so removing either one from the
      // layout makes bind throw, even if no code reads the field.
      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.guideline6;
      Guideline guideline6 = ViewBindings.findChildViewById(rootView, id);
      if (guideline6 == null) {
        break missingId;
      }

      id = R.id.heightImage;
      ImageView heightImage = ViewBindings.findChildViewById(rootView, id);
      if (heightImage == null) {
        break missingId;
      }

      id = R.id.hip;
      LinearLayout hip = ViewBindings.findChildViewById(rootView, id);
      if (hip == null) {
        break missingId;
      }

      id = R.id.hipImage;
      ImageView hipImage = ViewBindings.findChildViewById(rootView, id);
      if (hipImage == null) {
        break missingId;
      }

      // The resource id is hs_bottom while the field is hsBottom, so a failure here is reported
      // under the name hs_bottom, not the field name.
      id = R.id.hs_bottom;
      HorizontalScrollView hsBottom = ViewBindings.findChildViewById(rootView, id);
      if (hsBottom == null) {
        break missingId;
      }

      id = R.id.imageView1;
      ImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = R.id.iv_discard;
      ImageView ivDiscard = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscard == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.mChestStar;
      ImageView mChestStar = ViewBindings.findChildViewById(rootView, id);
      if (mChestStar == null) {
        break missingId;
      }

      id = R.id.mWaistStar;
      ImageView mWaistStar = ViewBindings.findChildViewById(rootView, id);
      if (mWaistStar == null) {
        break missingId;
      }

      id = R.id.manualImage;
      ImageView manualImage = ViewBindings.findChildViewById(rootView, id);
      if (manualImage == null) {
        break missingId;
      }

      // As with hs_bottom, the error message for this lookup uses the resource name
      // native_ad_container rather than nativeAdContainer.
      id = R.id.native_ad_container;
      FrameLayout nativeAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdContainer == null) {
        break missingId;
      }

      id = R.id.rvBodyShapeTools;
      RecyclerView rvBodyShapeTools = ViewBindings.findChildViewById(rootView, id);
      if (rvBodyShapeTools == null) {
        break missingId;
      }

      id = R.id.shapeEditorRecycler;
      RecyclerView shapeEditorRecycler = ViewBindings.findChildViewById(rootView, id);
      if (shapeEditorRecycler == null) {
        break missingId;
      }

      id = R.id.slimImage;
      ImageView slimImage = ViewBindings.findChildViewById(rootView, id);
      if (slimImage == null) {
        break missingId;
      }

      id = R.id.star;
      ImageView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.tabTxt;
      TextView tabTxt = ViewBindings.findChildViewById(rootView, id);
      if (tabTxt == null) {
        break missingId;
      }

      id = R.id.tabTxt0;
      TextView tabTxt0 = ViewBindings.findChildViewById(rootView, id);
      if (tabTxt0 == null) {
        break missingId;
      }

      id = R.id.tabTxt1;
      TextView tabTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tabTxt1 == null) {
        break missingId;
      }

      id = R.id.tabTxt2;
      TextView tabTxt2 = ViewBindings.findChildViewById(rootView, id);
      if (tabTxt2 == null) {
        break missingId;
      }

      id = R.id.tabTxt3;
      TextView tabTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (tabTxt3 == null) {
        break missingId;
      }

      id = R.id.tabhtext;
      TextView tabhtext = ViewBindings.findChildViewById(rootView, id);
      if (tabhtext == null) {
        break missingId;
      }

      id = R.id.tabmtxt;
      TextView tabmtxt = ViewBindings.findChildViewById(rootView, id);
      if (tabmtxt == null) {
        break missingId;
      }

      id = R.id.tvEyes;
      TextView tvEyes = ViewBindings.findChildViewById(rootView, id);
      if (tvEyes == null) {
        break missingId;
      }

      id = R.id.waist;
      LinearLayout waist = ViewBindings.findChildViewById(rootView, id);
      if (waist == null) {
        break missingId;
      }

      // This is the last lookup; getting past it means all 42 child views were found and the
      // constructor call can run.
      id = R.id.waistImage;
      ImageView waistImage = ViewBindings.findChildViewById(rootView, id);
      if (waistImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after every child was found, and getRoot depends on this
      // type.
      return new ActivityBodyEditorBinding((ConstraintLayout) rootView, btnEyes, btnFace,
          btnHeight, btnManual, btnNext, btnSlim, cardView2, chest, chestImage, clAd,
          constraintLayout2, editorTxt, eyesImage, faceImage, flAdShimmer, guideline5, guideline6,
          heightImage, hip, hipImage, hsBottom, imageView1, ivDiscard, llBottom, mChestStar,
          mWaistStar, manualImage, nativeAdContainer, rvBodyShapeTools, shapeEditorRecycler,
          slimImage, star, tabTxt, tabTxt0, tabTxt1, tabTxt2, tabTxt3, tabhtext, tabmtxt, tvEyes,
          waist, waistImage);
    }
    // Reached only through a break. getResourceName turns the numeric id held in id into the
    // readable package:type/entry form, so a missing btnFace is reported with type id and entry
    // btnFace.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers see a layout mismatch at
    // bind time, not later on first use of a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
