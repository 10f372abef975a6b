/*
 * Wraps the delete_image_dialog layout: a CardView root containing a cancel text view, a delete
 * text view, an image and two text views. inflate builds the tree and passes its root to bind.
 * bind looks up the five children in the order cancelDialog, deleteImage, imageView2, textView6,
 * textView7 and builds the wrapper only if none is missing; otherwise it throws with the missing
 * id's resource name.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class DeleteImageDialogBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView cancelDialog;

  @NonNull
  public final TextView deleteImage;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  private DeleteImageDialogBinding(@NonNull CardView rootView, @NonNull TextView cancelDialog,
      @NonNull TextView deleteImage, @NonNull ImageView imageView2, @NonNull TextView textView6,
      @NonNull TextView textView7) {
    this.rootView = rootView;
    this.cancelDialog = cancelDialog;
    this.deleteImage = deleteImage;
    this.imageView2 = imageView2;
    this.textView6 = textView6;
    this.textView7 = textView7;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteImageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DeleteImageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.delete_image_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DeleteImageDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by resource name.
    int id;
    // Each block sets id before searching, so on a break the error path below reads exactly the id
    // that failed, for example R.id.deleteImage when only cancelDialog was found.
    missingId: {
      id = R.id.cancelDialog;
      TextView cancelDialog = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (cancelDialog == null) {
        break missingId;
      }

      id = R.id.deleteImage;
      TextView deleteImage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (deleteImage == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      // rootView is cast to CardView, so this binding matches only a layout whose root element is
      // a CardView.
      return new DeleteImageDialogBinding((CardView) rootView, cancelDialog, deleteImage, imageView2,
          textView6, textView7);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
