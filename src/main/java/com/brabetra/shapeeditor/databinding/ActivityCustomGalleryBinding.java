/*
 * Binds the activity_custom_gallery layout, whose root is a RelativeLayout, to ten typed child
 * view references. inflate creates the hierarchy and hands its root to bind, which searches below
 * that root for each id in a fixed order. The first id not found stops the search and is reported
 * in a NullPointerException. Otherwise the root is cast to RelativeLayout and all references are
 * stored through the private constructor.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

/**
 * Unlike the two bindings above, the root type here is RelativeLayout, so getRoot returns that
 * type and the cast in bind requires it.
 */
public final class ActivityCustomGalleryBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final RelativeLayout frame;

  @NonNull
  public final GridView gridViewAlbum;

  @NonNull
  public final GridView gridViewListAlbum;

  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutListItemSelect;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final TextView txtTotalImage;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type: two
   * GridViews, two TextViews and four RelativeLayouts counting the root. A swap among them would
   * compile yet bind the wrong views.
   */
  private ActivityCustomGalleryBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnDone,
      @NonNull RelativeLayout frame, @NonNull GridView gridViewAlbum,
      @NonNull GridView gridViewListAlbum, @NonNull HorizontalScrollView horizontalScrollView,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutListItemSelect,
      @NonNull ProgressBar progress, @NonNull RelativeLayout toolbar,
      @NonNull TextView txtTotalImage) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.frame = frame;
    this.gridViewAlbum = gridViewAlbum;
    this.gridViewListAlbum = gridViewListAlbum;
    this.horizontalScrollView = horizontalScrollView;
    this.layoutBottom = layoutBottom;
    this.layoutListItemSelect = layoutListItemSelect;
    this.progress = progress;
    this.toolbar = toolbar;
    this.txtTotalImage = txtTotalImage;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which bind needs. Attaching is
    // done by addView afterwards, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_custom_gallery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomGalleryBinding bind(@NonNull View rootView) {
    int id;
    // There are ten lookups in order. The first null leaves the block with id set to that view's
    // id, and the views after it are not searched.
    missingId: {
      id = R.id.btnDone;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.frame;
      RelativeLayout frame = ViewBindings.findChildViewById(rootView, id);
      if (frame == null) {
        break missingId;
      }

      // The two GridViews are found by separate ids, so a missing one is reported by its own name
      // even though both share a type.
      id = R.id.gridViewAlbum;
      GridView gridViewAlbum = ViewBindings.findChildViewById(rootView, id);
      if (gridViewAlbum == null) {
        break missingId;
      }

      id = R.id.gridViewListAlbum;
      GridView gridViewListAlbum = ViewBindings.findChildViewById(rootView, id);
      if (gridViewListAlbum == null) {
        break missingId;
      }

      id = R.id.horizontalScrollView;
      HorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutListItemSelect;
      LinearLayout layoutListItemSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutListItemSelect == null) {
        break missingId;
      }

      // The ProgressBar is required like the rest; bind checks only that it is present, not its
      // visibility or state.
      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtTotalImage;
      TextView txtTotalImage = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalImage == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after every child was found, so a layout whose root
      // is another type throws ClassCastException here.
      return new ActivityCustomGalleryBinding((RelativeLayout) rootView, btnDone, frame,
          gridViewAlbum, gridViewListAlbum, horizontalScrollView, layoutBottom, layoutListItemSelect,
          progress, toolbar, txtTotalImage);
    }
    // getResourceName gives the full package:type/entry name of the failed id, which goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signaled by an exception and never by a null return, so callers either get a
    // fully populated binding or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
