/*
 * Binds the view_photo_editor_text layout: a FrameLayout root with six required children, among
 * them a RoundFrameLayout and a StrokeTextView from com.brabetra.shapeeditor.photoeditor.view.
 * inflate builds the tree and hands it to bind, which resolves the IDs in the order listed. bind
 * returns a binding only once all six are found. The first absent one ends the search with a
 * NullPointerException carrying its resource name. It shares four FrameLayout IDs with the emoji
 * and image bindings and adds the highlight frame.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.photoeditor.view.RoundFrameLayout;
import com.brabetra.shapeeditor.photoeditor.view.StrokeTextView;

public final class ViewPhotoEditorTextBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frmBorder;

  /**
   * Found under R.id.frmBorder_highlight; the field name drops the underscore and capitalises the
   * letter after it.
   */
  @NonNull
  public final RoundFrameLayout frmBorderHighlight;

  @NonNull
  public final FrameLayout imgPhotoEditorAlign;

  @NonNull
  public final FrameLayout imgPhotoEditorClose;

  @NonNull
  public final FrameLayout imgPhotoEditorZoom;

  @NonNull
  public final StrokeTextView tvPhotoEditorText;

  private ViewPhotoEditorTextBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frmBorder, @NonNull RoundFrameLayout frmBorderHighlight,
      @NonNull FrameLayout imgPhotoEditorAlign, @NonNull FrameLayout imgPhotoEditorClose,
      @NonNull FrameLayout imgPhotoEditorZoom, @NonNull StrokeTextView tvPhotoEditorText) {
    this.rootView = rootView;
    this.frmBorder = frmBorder;
    this.frmBorderHighlight = frmBorderHighlight;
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
  public static ViewPhotoEditorTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPhotoEditorTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. The view is attached by addView when attachToParent
    // is true, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.view_photo_editor_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPhotoEditorTextBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.frmBorder;
      FrameLayout frmBorder = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frmBorder == null) {
        break missingId;
      }

      id = R.id.frmBorder_highlight;
      // The cast needs the view under this ID to be a RoundFrameLayout or a subclass. A plain
      // FrameLayout there throws ClassCastException instead of being reported as missing.
      RoundFrameLayout frmBorderHighlight =
          (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frmBorderHighlight == null) {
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

      id = R.id.tvPhotoEditorText;
      // The same rule applies here: a plain TextView under tvPhotoEditorText fails the cast, so
      // the layout must hold a StrokeTextView at that ID.
      StrokeTextView tvPhotoEditorText = (StrokeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhotoEditorText == null) {
        break missingId;
      }

      return new ViewPhotoEditorTextBinding((FrameLayout) rootView, frmBorder, frmBorderHighlight,
          imgPhotoEditorAlign, imgPhotoEditorClose, imgPhotoEditorZoom, tvPhotoEditorText);
    }
    // This line is reached only through a break, and id names the first lookup that returned null.
    // For example, it is frmBorder_highlight when frmBorder exists but the highlight does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
