/*
 * Holds typed references to the fragment_bottom_sticker_emoji_dialog layout: a LinearLayout root
 * with a ConstraintLayout, a RecyclerView and a TextView below it. The inflate overloads build the
 * layout and hand the root to bind, which resolves the three children by id and, on the first one
 * missing, throws with its resource name. A holder built this way never changes, since every field
 * is final.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class FragmentBottomStickerEmojiDialogBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final RecyclerView rvEmoji;

  @NonNull
  public final TextView txtDialog;

  private FragmentBottomStickerEmojiDialogBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull RecyclerView rvEmoji,
      @NonNull TextView txtDialog) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.rvEmoji = rvEmoji;
    this.txtDialog = txtDialog;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBottomStickerEmojiDialogBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBottomStickerEmojiDialogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; attaching happens afterwards so inflate returns the
    // LinearLayout root that bind expects, and a null parent with attachToParent true fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_bottom_sticker_emoji_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBottomStickerEmojiDialogBinding bind(@NonNull View rootView) {
    int id;
    // The checks run as constraintLayout3, rvEmoji, txtDialog; a break leaves id on the failing
    // view and skips the remaining ones.
    missingId: {
      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.rvEmoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.txtDialog;
      TextView txtDialog = ViewBindings.findChildViewById(rootView, id);
      if (txtDialog == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new FragmentBottomStickerEmojiDialogBinding((LinearLayout) rootView, constraintLayout3,
          rvEmoji, txtDialog);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
