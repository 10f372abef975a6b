/*
 * Binds R.layout.fragment_text_editor, whose root is a CardView holding two TextViews, an
 * EditText, a FrameLayout and a RelativeLayout, each found by id. Callers use either inflate
 * overload or pass an existing root to bind. bind checks the five ids in field order and builds an
 * instance only when every one is found; otherwise it throws a NullPointerException naming the
 * first missing id.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class FragmentTextEditorBinding {
  /**
   * Root CardView, exposed through getRoot; the five public fields are views found beneath it.
   */
  private final CardView rootView;

  public final TextView btnCancel;

  public final TextView btnDone;

  public final EditText edtQuotes;

  public final FrameLayout roubdRect1;

  public final RelativeLayout toolbar1;

  private FragmentTextEditorBinding(CardView rootView, TextView btnCancel,
      TextView btnDone, EditText edtQuotes, FrameLayout roubdRect1,
      RelativeLayout toolbar1) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDone = btnDone;
    this.edtQuotes = edtQuotes;
    this.roubdRect1 = roubdRect1;
    this.toolbar1 = toolbar1;
  }

  public CardView getRoot() {
    return rootView;
  }

  public static FragmentTextEditorBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentTextEditorBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false means the inflater only borrows parent for LayoutParams; attaching below keeps root as
    // the CardView that bind casts.
    View root = inflater.inflate(R.layout.fragment_text_editor, parent, false);
    // When true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookup order sets the reported id. For example, with edtQuotes and toolbar1 both missing, the
   * message names edtQuotes.
   */
  public static FragmentTextEditorBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.btnCancel;
      TextView btnCancel = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnDone;
      TextView btnDone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.edtQuotes;
      EditText edtQuotes = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtQuotes == null) {
        break missingId;
      }

      id = R.id.roubdRect1;
      // roubdRect1 must be a FrameLayout or one of its subclasses, or this cast throws rather than
      // breaking out.
      FrameLayout roubdRect1 = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (roubdRect1 == null) {
        break missingId;
      }

      id = R.id.toolbar1;
      RelativeLayout toolbar1 = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (toolbar1 == null) {
        break missingId;
      }

      // Runs only after all five lookups succeeded; a root that is not a CardView makes this cast
      // throw.
      return new FragmentTextEditorBinding((CardView) rootView, btnCancel, btnDone, edtQuotes,
          roubdRect1, toolbar1);
    }
    // Converts the int id kept by the failed lookup into its package:type/entry name for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
