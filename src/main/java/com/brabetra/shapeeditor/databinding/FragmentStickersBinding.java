/*
 * Binds R.layout.fragment_stickers, keeping its root RelativeLayout and nine child views (three
 * LinearLayouts, three ImageViews and three TextViews) found by id. Each field name is the
 * camel-case form of its id; for example, emoji_txt becomes emojiTxt, and ivEmojiIcon keeps its
 * spelling. Callers use either inflate overload or call bind on an existing root. bind builds an
 * instance only when all nine views exist, and otherwise throws a NullPointerException naming the
 * first missing id.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class FragmentStickersBinding {
  /**
   * Root RelativeLayout, exposed through getRoot; all nine public fields are views found beneath
   * it.
   */
  private final RelativeLayout rootView;

  public final TextView emojiTxt;

  public final TextView gogglesTxt;

  public final LinearLayout icEmoji;

  public final LinearLayout icGoggles;

  public final LinearLayout icTattoos;

  public final ImageView ivEmojiIcon;

  public final ImageView ivGooglesIcon;

  public final ImageView ivTattoosIcon;

  public final TextView tattooTxt;

  private FragmentStickersBinding(RelativeLayout rootView, TextView emojiTxt,
      TextView gogglesTxt, LinearLayout icEmoji, LinearLayout icGoggles,
      LinearLayout icTattoos, ImageView ivEmojiIcon, ImageView ivGooglesIcon,
      ImageView ivTattoosIcon, TextView tattooTxt) {
    this.rootView = rootView;
    this.emojiTxt = emojiTxt;
    this.gogglesTxt = gogglesTxt;
    this.icEmoji = icEmoji;
    this.icGoggles = icGoggles;
    this.icTattoos = icTattoos;
    this.ivEmojiIcon = ivEmojiIcon;
    this.ivGooglesIcon = ivGooglesIcon;
    this.ivTattoosIcon = ivTattoosIcon;
    this.tattooTxt = tattooTxt;
  }

  public RelativeLayout getRoot() {
    return rootView;
  }

  public static FragmentStickersBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the attach step calls addView on
   * it.
   */
  public static FragmentStickersBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching, so root stays the layout's RelativeLayout; with
    // true, it would return the parent, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.fragment_stickers, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow field order, so the error names the earliest missing view. For example, if
   * ic_emoji and tattoo_txt are both absent, the message names ic_emoji.
   */
  public static FragmentStickersBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.emoji_txt;
      TextView emojiTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (emojiTxt == null) {
        break missingId;
      }

      id = R.id.goggles_txt;
      TextView gogglesTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (gogglesTxt == null) {
        break missingId;
      }

      id = R.id.ic_emoji;
      LinearLayout icEmoji = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icEmoji == null) {
        break missingId;
      }

      id = R.id.ic_goggles;
      LinearLayout icGoggles = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icGoggles == null) {
        break missingId;
      }

      id = R.id.ic_tattoos;
      LinearLayout icTattoos = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icTattoos == null) {
        break missingId;
      }

      id = R.id.ivEmojiIcon;
      // A view with this id that is not an ImageView makes the cast throw a ClassCastException
      // instead of being reported as missing.
      ImageView ivEmojiIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivEmojiIcon == null) {
        break missingId;
      }

      id = R.id.ivGooglesIcon;
      ImageView ivGooglesIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGooglesIcon == null) {
        break missingId;
      }

      id = R.id.ivTattoosIcon;
      ImageView ivTattoosIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTattoosIcon == null) {
        break missingId;
      }

      id = R.id.tattoo_txt;
      TextView tattooTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tattooTxt == null) {
        break missingId;
      }

      // Runs only after all nine lookups returned views; rootView must be a RelativeLayout for
      // this cast.
      return new FragmentStickersBinding((RelativeLayout) rootView, emojiTxt, gogglesTxt, icEmoji,
          icGoggles, icTattoos, ivEmojiIcon, ivGooglesIcon, ivTattoosIcon, tattooTxt);
    }
    // Turns the int id kept by the failing lookup into its full resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
