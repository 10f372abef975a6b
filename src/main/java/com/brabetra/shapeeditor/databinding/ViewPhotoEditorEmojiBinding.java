/*
 * Binds the view_photo_editor_emoji layout: a FrameLayout root with four FrameLayout children and
 * one TextView. inflate builds the tree and passes it to bind. bind resolves the five IDs in order
 * and constructs the binding only if all exist; otherwise it throws NullPointerException with the
 * first absent ID's resource name. The image and text bindings in this package look up the same
 * four FrameLayout IDs, so these fields line up across the three classes.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class ViewPhotoEditorEmojiBinding {
  /**
   * Root FrameLayout; it is the same view that bind received, and getRoot returns it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final FrameLayout imgPhotoEditorAlign;

  @NonNull
  public final FrameLayout imgPhotoEditorClose;

  @NonNull
  public final FrameLayout imgPhotoEditorZoom;

  @NonNull
  public final TextView tvPhotoEditorText;

  private ViewPhotoEditorEmojiBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmBorder, @NonNull FrameLayout imgPhotoEditorAlign,
      @NonNull FrameLayout imgPhotoEditorClose, @NonNull FrameLayout imgPhotoEditorZoom,
      @NonNull TextView tvPhotoEditorText) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.imgPhotoEditorAlign = imgPhotoEditorAlign;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.imgPhotoEditorZoom = imgPhotoEditorZoom;
    this.tvPhotoEditorText = tvPhotoEditorText;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoEditorEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoEditorEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only derives layout params from parent. Attaching is
    // left to the addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_photo_editor_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoEditorEmojiBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.frmBorder;
      FrameLayout frmBorder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frmBorder == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorAlign;
      FrameLayout imgPhotoEditorAlign = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorAlign == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorClose;
      FrameLayout imgPhotoEditorClose = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorClose == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorZoom;
      FrameLayout imgPhotoEditorZoom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorZoom == null) {
        break missingId;
      }

      // The TextView is checked last, so it is reported only when all four FrameLayout children
      // were found.
      id = R.id.tvPhotoEditorText;
      TextView tvPhotoEditorText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoEditorText == null) {
        break missingId;
      }

      // A root that is not a FrameLayout throws ClassCastException here, after every child lookup
      // has succeeded.
      return new ViewPhotoEditorEmojiBinding((FrameLayout) rootView, frmBorder, imgPhotoEditorAlign,
          imgPhotoEditorClose, imgPhotoEditorZoom, tvPhotoEditorText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
