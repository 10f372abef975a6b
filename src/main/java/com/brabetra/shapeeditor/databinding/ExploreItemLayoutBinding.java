/*
 * Binds the explore_item_layout view tree, a ConstraintLayout root with one image and one text
 * child, to a small immutable holder. The inflate overloads create the tree and call bind, which
 * finds both children by id and throws, naming the id, if either is absent.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class ExploreItemLayoutBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView exploreImage;

  @NonNull
  public final TextView exploreText;

  private ExploreItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView exploreImage, @NonNull TextView exploreText) {
    this.rootView = rootView;
    this.exploreImage = exploreImage;
    this.exploreText = exploreText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExploreItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExploreItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself, which bind needs; the manual
    // addView then attaches it when requested, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.explore_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExploreItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.exploreImage;
      ImageView exploreImage = ViewBindings.findChildViewById(rootView, id);
      if (exploreImage == null) {
        break missingId;
      }

      id = R.id.exploreText;
      TextView exploreText = ViewBindings.findChildViewById(rootView, id);
      if (exploreText == null) {
        break missingId;
      }

      // Both lookups succeeded; the root must be a ConstraintLayout for this cast to hold.
      return new ExploreItemLayoutBinding((ConstraintLayout) rootView, exploreImage, exploreText);
    }
    // exploreImage is checked first, so if both views are missing the message names exploreImage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
