/*
 * Wraps the layout R.layout.fragment_image_overlays in one object whose final fields hold its root
 * ConstraintLayout and eleven child views found by id. Callers either use one of the two inflate
 * overloads, both of which end in bind, or pass an already inflated root straight to bind. bind
 * finds every child before the private constructor runs, so an instance exists only when all
 * fields are non-null. If any id is missing, bind throws a NullPointerException that names the
 * first missing resource. The object keeps no other state.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.davidmiguel.multistateswitch.MultiStateSwitch;
import com.brabetra.shapeeditor.R;

public final class FragmentImageOverlaysBinding {
  /**
   * Top view of the inflated layout, kept private and handed out only through getRoot; every
   * public field is a view found under it.
   */
  private final ConstraintLayout rootView;

  public final HorizontalScrollView femaleLayout;

  public final LinearLayout icChristmas;

  public final LinearLayout icFood;

  public final LinearLayout icLove;

  public final LinearLayout icMotivation;

  public final LinearLayout icPhrases;

  public final LinearLayout icSayings;

  public final LinearLayout icTravel;

  public final LinearLayout icWinter;

  public final MultiStateSwitch maleFemaleSwitch;

  public final HorizontalScrollView maleLayout;

  private FragmentImageOverlaysBinding(ConstraintLayout rootView,
      HorizontalScrollView femaleLayout, LinearLayout icChristmas, LinearLayout icFood,
      LinearLayout icLove, LinearLayout icMotivation, LinearLayout icPhrases,
      LinearLayout icSayings, LinearLayout icTravel, LinearLayout icWinter,
      MultiStateSwitch maleFemaleSwitch, HorizontalScrollView maleLayout) {
    this.rootView = rootView;
    this.femaleLayout = femaleLayout;
    this.icChristmas = icChristmas;
    this.icFood = icFood;
    this.icLove = icLove;
    this.icMotivation = icMotivation;
    this.icPhrases = icPhrases;
    this.icSayings = icSayings;
    this.icTravel = icTravel;
    this.icWinter = icWinter;
    this.maleFemaleSwitch = maleFemaleSwitch;
    this.maleLayout = maleLayout;
  }

  /**
   * Returns the exact view given to bind, which is the view a fragment or container should show or
   * attach.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling inflate with no parent and no attaching, so the root gets no LayoutParams from
   * a container.
   */
  public static FragmentImageOverlaysBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentImageOverlaysBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies the root's LayoutParams. With true, inflate would return the parent instead of the
    // layout's own root, and bind would then cast and search the wrong view.
    View root = inflater.inflate(R.layout.fragment_image_overlays, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the children in a fixed order, and the first null leaves the labeled block early, so
   * later lookups never run. rootView must be a ConstraintLayout, or the cast at construction
   * throws a ClassCastException once all lookups have succeeded.
   */
  public static FragmentImageOverlaysBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.femaleLayout;
      // A view that has this id but a different type makes this cast throw a ClassCastException
      // rather than being reported as missing.
      HorizontalScrollView femaleLayout = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (femaleLayout == null) {
        break missingId;
      }

      id = R.id.ic_christmas;
      LinearLayout icChristmas = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icChristmas == null) {
        break missingId;
      }

      id = R.id.ic_food;
      LinearLayout icFood = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icFood == null) {
        break missingId;
      }

      id = R.id.ic_love;
      LinearLayout icLove = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icLove == null) {
        break missingId;
      }

      id = R.id.ic_motivation;
      LinearLayout icMotivation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icMotivation == null) {
        break missingId;
      }

      id = R.id.ic_phrases;
      LinearLayout icPhrases = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icPhrases == null) {
        break missingId;
      }

      id = R.id.ic_sayings;
      LinearLayout icSayings = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icSayings == null) {
        break missingId;
      }

      id = R.id.ic_travel;
      LinearLayout icTravel = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icTravel == null) {
        break missingId;
      }

      id = R.id.ic_winter;
      LinearLayout icWinter = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (icWinter == null) {
        break missingId;
      }

      id = R.id.maleFemaleSwitch;
      MultiStateSwitch maleFemaleSwitch = (MultiStateSwitch) ViewBindings.findChildViewById(rootView, id);
      if (maleFemaleSwitch == null) {
        break missingId;
      }

      id = R.id.maleLayout;
      HorizontalScrollView maleLayout = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned non-null views.
      return new FragmentImageOverlaysBinding((ConstraintLayout) rootView, femaleLayout, icChristmas,
          icFood, icLove, icMotivation, icPhrases, icSayings, icTravel, icWinter, maleFemaleSwitch,
          maleLayout);
    }
    // getResourceName turns the int id into its full package:type/entry name. For example, a
    // missing first child yields a name ending in id/femaleLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
