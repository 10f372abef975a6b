/*
 * Binds R.layout.fragment_text_font: a root LinearLayout and one RecyclerView found by id. Both
 * inflate overloads end in bind, which returns a binding when the RecyclerView is present and
 * otherwise throws a NullPointerException naming recycler_font.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class FragmentTextFontBinding {
  private final LinearLayout rootView;

  public final RecyclerView recyclerFont;

  private FragmentTextFontBinding(LinearLayout rootView, RecyclerView recyclerFont) {
    this.rootView = rootView;
    this.recyclerFont = recyclerFont;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentTextFontBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTextFontBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps root as the layout's own LinearLayout; the manual attach
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_text_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The only required child is recycler_font, so that is the only id the error can name; rootView
   * must be a LinearLayout.
   */
  public static FragmentTextFontBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.recycler_font;
      RecyclerView recyclerFont = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerFont == null) {
        break missingId;
      }

      // Reached only when recyclerFont was found; a root of another type makes this cast throw a
      // ClassCastException.
      return new FragmentTextFontBinding((LinearLayout) rootView, recyclerFont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
