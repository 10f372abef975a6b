/*
 * Connects the image-picking screen layout to typed view fields. bind looks up five required
 * children of the inflated root in a fixed order and either returns a binding holding them or
 * throws at the first one that is missing. inflate builds the layout, optionally attaches it, and
 * always ends in bind.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class ActivitySelectImageBinding {

  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final RecyclerView listImages;

  @NonNull
  public final LinearLayout llSelectedimage;

  @NonNull
  public final TextView textImgcount;

  private ActivitySelectImageBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnNext,
      @NonNull FrameLayout frameContainer, @NonNull RecyclerView listImages,
      @NonNull LinearLayout llSelectedimage, @NonNull TextView textImgcount) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.frameContainer = frameContainer;
    this.listImages = listImages;
    this.llSelectedimage = llSelectedimage;
    this.textImgcount = textImgcount;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching happens below, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_select_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectImageBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id set.
    int id;
    missingId: {
      // Underscore ids map to camel-case fields, so btn_next fills btnNext and list_images fills
      // listImages.
      id = R.id.btn_next;
      TextView btnNext = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.frame_container;
      FrameLayout frameContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (frameContainer == null) {
        break missingId;
      }

      id = R.id.list_images;
      RecyclerView listImages = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (listImages == null) {
        break missingId;
      }

      id = R.id.ll_selectedimage;
      LinearLayout llSelectedimage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSelectedimage == null) {
        break missingId;
      }

      id = R.id.text_imgcount;
      TextView textImgcount = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textImgcount == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException; all five
      // children were already found by this point.
      return new ActivitySelectImageBinding((RelativeLayout) rootView, btnNext, frameContainer,
          listImages, llSelectedimage, textImgcount);
    }
    // The message ends with the full name, e.g. "com.brabetra.shapeeditor:id/btn_next".
    String missingId = rootView.getResources().getResourceName(id);
    // If frame_container is missing, btn_next was found but list_images and the rest were never
    // looked up, and only frame_container is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
