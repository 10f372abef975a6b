/*
 * Binds the view_photo_editor_image layout: a FrameLayout root holding four FrameLayout children
 * and one ImageView. inflate produces the view tree and passes it to bind. bind resolves each ID
 * in sequence and either returns a fully populated binding or throws NullPointerException with the
 * resource name of the first ID not found. Its four FrameLayout IDs are the same ones the emoji
 * and text bindings use; only the content child differs, an ImageView here.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class ViewPhotoEditorImageBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  @NonNull
  public final FrameLayout imgPhotoEditorAlign;

  @NonNull
  public final FrameLayout imgPhotoEditorClose;

  /**
   * Unlike the other fields, this one is typed ImageView. It is looked up between the close and
   * zoom children, so that order decides which of the two is reported when both are absent.
   */
  @NonNull
  public final ImageView imgPhotoEditorImage;

  @NonNull
  public final FrameLayout imgPhotoEditorZoom;

  private ViewPhotoEditorImageBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout frmBorder,
      @NonNull FrameLayout imgPhotoEditorAlign, @NonNull FrameLayout imgPhotoEditorClose,
      @NonNull ImageView imgPhotoEditorImage, @NonNull FrameLayout imgPhotoEditorZoom) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.imgPhotoEditorAlign = imgPhotoEditorAlign;
    this.imgPhotoEditorClose = imgPhotoEditorClose;
    this.imgPhotoEditorImage = imgPhotoEditorImage;
    this.imgPhotoEditorZoom = imgPhotoEditorZoom;
  }

  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPhotoEditorImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoEditorImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the root parent-derived layout params
    // without attaching it. The addView below does the attaching, so attachToParent true with a
    // null parent throws.
    View root = inflater.inflate(R.layout.view_photo_editor_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoEditorImageBinding bind(@NonNull View rootView) {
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

      id = R.id.imgPhotoEditorImage;
      ImageView imgPhotoEditorImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorImage == null) {
        break missingId;
      }

      id = R.id.imgPhotoEditorZoom;
      FrameLayout imgPhotoEditorZoom = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (imgPhotoEditorZoom == null) {
        break missingId;
      }

      return new ViewPhotoEditorImageBinding((FrameLayout) rootView, frmBorder, imgPhotoEditorAlign,
          imgPhotoEditorClose, imgPhotoEditorImage, imgPhotoEditorZoom);
    }
    // id holds the ID of the failed lookup. For example, it is imgPhotoEditorImage when the
    // border, align and close children exist but the image does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
