/*
 * Wraps one styles_list_item view tree and holds direct references to six of its child views, so
 * callers need no repeated findViewById calls. Both inflate overloads produce the root view and
 * hand it to bind. bind resolves every child and only then calls the private constructor, so a
 * binding never exists with a null field. bind can also take a view inflated elsewhere, as long as
 * its root is a ConstraintLayout and all six IDs are found beneath it.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class StylesListItemBinding {
  /**
   * Root of the layout; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardDot;

  @NonNull
  public final AppCompatImageView itemImg;

  @NonNull
  public final ImageView ivFlag;

  @NonNull
  public final LinearLayout llFlag;

  @NonNull
  public final TextView tvCountryName;

  @NonNull
  public final TextView tvPro;

  private StylesListItemBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardDot,
      @NonNull AppCompatImageView itemImg, @NonNull ImageView ivFlag,
      @NonNull LinearLayout llFlag, @NonNull TextView tvCountryName, @NonNull TextView tvPro) {
    this.rootView = rootView;
    this.cardDot = cardDot;
    this.itemImg = itemImg;
    this.ivFlag = ivFlag;
    this.llFlag = llFlag;
    this.tvCountryName = tvCountryName;
    this.tvPro = tvPro;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StylesListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root gets no parent-derived layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StylesListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params from parent
    // without adding the view. Attaching is done by hand below, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.styles_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StylesListItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.card_dot;
      CardView cardDot = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (cardDot == null) {
        break missingId;
      }

      id = R.id.item_img;
      AppCompatImageView itemImg = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        break missingId;
      }

      id = R.id.ivFlag;
      ImageView ivFlag = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivFlag == null) {
        break missingId;
      }

      id = R.id.llFlag;
      LinearLayout llFlag = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llFlag == null) {
        break missingId;
      }

      id = R.id.tvCountryName;
      TextView tvCountryName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCountryName == null) {
        break missingId;
      }

      id = R.id.tvPro;
      TextView tvPro = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPro == null) {
        break missingId;
      }

      // The cast needs the root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, even after all six children were found.
      return new StylesListItemBinding((ConstraintLayout) rootView, cardDot, itemImg, ivFlag,
          llFlag, tvCountryName, tvPro);
    }
    // id still holds the value assigned just before the break, which is the lookup that failed.
    // For example, if card_dot is present but item_img is not, the message names item_img's
    // resource rather than card_dot's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
