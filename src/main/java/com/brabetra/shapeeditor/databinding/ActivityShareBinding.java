/*
 * Connects the share screen layout to typed view fields. inflate builds the layout, optionally
 * attaches it to a parent, then hands the root to bind. bind finds seventeen required children in
 * a fixed order, each cast to its expected widget type. It returns a binding only when all of them
 * exist and otherwise throws, naming the first missing id.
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

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

/**
 * Holds one final reference per required view plus the root; since the constructor is private,
 * instances come only from inflate or bind.
 */
public final class ActivityShareBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnDelete;

  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivFB;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivInstagram;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWaterMark;

  @NonNull
  public final ImageView ivWhatsapp;

  @NonNull
  public final LinearLayout llcontent1;

  @NonNull
  public final LinearLayout llcontent2;

  @NonNull
  public final FrameLayout nativeAdd;

  @NonNull
  public final RelativeLayout rlZoom;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView tvShare;

  /**
   * Assigns and does no checks; bind passes it only views it has already found, so no field is
   * ever null.
   */
  private ActivityShareBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btnDelete, @NonNull LinearLayout cardView, @NonNull ImageView delete,
      @NonNull ImageView imageView, @NonNull ImageView ivFB, @NonNull ImageView ivHome,
      @NonNull ImageView ivInstagram, @NonNull ImageView ivShare, @NonNull ImageView ivWaterMark,
      @NonNull ImageView ivWhatsapp, @NonNull LinearLayout llcontent1,
      @NonNull LinearLayout llcontent2, @NonNull FrameLayout nativeAdd,
      @NonNull RelativeLayout rlZoom, @NonNull RelativeLayout toolbar, @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnDelete = btnDelete;
    this.cardView = cardView;
    this.delete = delete;
    this.imageView = imageView;
    this.ivFB = ivFB;
    this.ivHome = ivHome;
    this.ivInstagram = ivInstagram;
    this.ivShare = ivShare;
    this.ivWaterMark = ivWaterMark;
    this.ivWhatsapp = ivWhatsapp;
    this.llcontent1 = llcontent1;
    this.llcontent2 = llcontent2;
    this.nativeAdd = nativeAdd;
    this.rlZoom = rlZoom;
    this.toolbar = toolbar;
    this.tvShare = tvShare;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent only shapes the root's layout params. A true
    // attachToParent with a null parent makes addView throw NullPointerException.
    View root = inflater.inflate(R.layout.activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShareBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // Lookups run in the order of the constructor's parameters, so that order also decides which
      // missing view is reported first.
      id = R.id.btnBack;
      ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.cardView;
      LinearLayout cardView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivFB;
      ImageView ivFB = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFB == null) {
        break missingId;
      }

      // The id is iv_home while the field is ivHome; the other ids here already match their field
      // names.
      id = R.id.iv_home;
      ImageView ivHome = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.ivInstagram;
      ImageView ivInstagram = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivInstagram == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ivWaterMark;
      ImageView ivWaterMark = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWaterMark == null) {
        break missingId;
      }

      id = R.id.ivWhatsapp;
      ImageView ivWhatsapp = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivWhatsapp == null) {
        break missingId;
      }

      id = R.id.llcontent1;
      LinearLayout llcontent1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llcontent1 == null) {
        break missingId;
      }

      id = R.id.llcontent2;
      LinearLayout llcontent2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llcontent2 == null) {
        break missingId;
      }

      // nativeAdd must be a FrameLayout; any other widget type under this id makes the cast throw
      // ClassCastException instead of reporting a missing view.
      id = R.id.nativeAdd;
      FrameLayout nativeAdd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (nativeAdd == null) {
        break missingId;
      }

      id = R.id.rlZoom;
      RelativeLayout rlZoom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlZoom == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Runs only after all seventeen children are found. The root cast comes last and throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityShareBinding((ConstraintLayout) rootView, btnBack, btnDelete, cardView,
          delete, imageView, ivFB, ivHome, ivInstagram, ivShare, ivWaterMark, ivWhatsapp,
          llcontent1, llcontent2, nativeAdd, rlZoom, toolbar, tvShare);
    }
    // Reports the full resource name, e.g. "com.brabetra.shapeeditor:id/tvShare".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException rather than a custom type, so callers catching missing views
    // must catch that class.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
