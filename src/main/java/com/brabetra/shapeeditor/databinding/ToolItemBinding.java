/*
 * Binds a tool_item view tree whose ConstraintLayout root holds a LinearLayout, an ImageView and a
 * TextView. inflate creates the tree and passes it to bind, which checks the three IDs in a fixed
 * order and builds the binding only when all are found. Otherwise bind throws NullPointerException
 * naming the first absent ID's resource.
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
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class ToolItemBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnSlim;

  @NonNull
  public final ImageView exploreImage;

  @NonNull
  public final TextView exploreText;

  private ToolItemBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnSlim,
      @NonNull ImageView exploreImage, @NonNull TextView exploreText) {
    this.rootView = rootView;
    this.btnSlim = btnSlim;
    this.exploreImage = exploreImage;
    this.exploreText = exploreText;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so parent only contributes layout params. The explicit addView
    // below does the attaching, and with attachToParent true a null parent would fail there.
    View root = inflater.inflate(R.layout.tool_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolItemBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This order decides which ID is reported when several are absent: with both btnSlim and
      // exploreText missing, the message names btnSlim.
      id = R.id.btnSlim;
      LinearLayout btnSlim = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnSlim == null) {
        break missingId;
      }

      id = R.id.exploreImage;
      ImageView exploreImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (exploreImage == null) {
        break missingId;
      }

      id = R.id.exploreText;
      TextView exploreText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exploreText == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws ClassCastException after all
      // lookups have passed.
      return new ToolItemBinding((ConstraintLayout) rootView, btnSlim, exploreImage, exploreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
