/*
 * Holds a typed reference to the one RecyclerView of the fragment_image_emoji layout, whose root
 * is a LinearLayout. The inflate overloads build the layout and pass its root to bind, which looks
 * up recyclerEmoji by id and throws naming that id if it is absent.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class FragmentImageEmojiBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerEmoji;

  private FragmentImageEmojiBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerEmoji) {
    this.rootView = rootView;
    this.recyclerEmoji = recyclerEmoji;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageEmojiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageEmojiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below so the returned view is the layout root, not parent;
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.fragment_image_emoji, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageEmojiBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerEmoji;
      RecyclerView recyclerEmoji = ViewBindings.findChildViewById(rootView, id);
      if (recyclerEmoji == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentImageEmojiBinding((LinearLayout) rootView, recyclerEmoji);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
