/*
 * Binds R.layout.fragment_image_tune, keeping its root LinearLayout and twelve child views found
 * by id in public final fields. Callers inflate through either overload, which ends in bind, or
 * hand an existing root to bind. bind checks the twelve ids in field order and stops at the first
 * one it cannot find, throwing a NullPointerException with that resource's name. Otherwise it
 * passes every view to the private constructor, so a returned binding never has a null field.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;
import com.brabetra.shapeeditor.R;

public final class FragmentImageTuneBinding {
  /**
   * Root of the tune layout, returned by getRoot; the twelve public fields all lie beneath it.
   */
  private final LinearLayout rootView;

  public final LinearLayout brightness;

  public final TextView brightnessTxt;

  public final LinearLayout constrast;

  public final TextView constrastTxt;

  public final LinearLayout hue;

  public final TextView hueTxt;

  /**
   * Uses R.id.maleLayout, the same id FragmentImageOverlaysBinding binds. Each binding searches
   * only under its own root, so the two layouts do not clash.
   */
  public final HorizontalScrollView maleLayout;

  public final LinearLayout saturation;

  public final TextView saturationTxt;

  public final TabLayout tablayoutTune;

  public final FrameLayout tuneFrameLayout;

  public final ViewPager viewpagerTune;

  private FragmentImageTuneBinding(LinearLayout rootView, LinearLayout brightness,
      TextView brightnessTxt, LinearLayout constrast, TextView constrastTxt,
      LinearLayout hue, TextView hueTxt, HorizontalScrollView maleLayout,
      LinearLayout saturation, TextView saturationTxt, TabLayout tablayoutTune,
      FrameLayout tuneFrameLayout, ViewPager viewpagerTune) {
    this.rootView = rootView;
    this.brightness = brightness;
    this.brightnessTxt = brightnessTxt;
    this.constrast = constrast;
    this.constrastTxt = constrastTxt;
    this.hue = hue;
    this.hueTxt = hueTxt;
    this.maleLayout = maleLayout;
    this.saturation = saturation;
    this.saturationTxt = saturationTxt;
    this.tablayoutTune = tablayoutTune;
    this.tuneFrameLayout = tuneFrameLayout;
    this.viewpagerTune = viewpagerTune;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static FragmentImageTuneBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent argument may be null only when attachToParent is false, since the attach step calls
   * addView on it.
   */
  public static FragmentImageTuneBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // false here means the inflater only borrows parent for LayoutParams; attaching by hand below
    // keeps root pointing at the layout's own LinearLayout, which bind needs.
    View root = inflater.inflate(R.layout.fragment_image_tune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order fixes which id an error reports. For example, if both hueTxt and saturation
   * are missing, the message names hueTxt, because it comes first.
   */
  public static FragmentImageTuneBinding bind(View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.brightness;
      LinearLayout brightness = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (brightness == null) {
        break missingId;
      }

      id = R.id.brightnessTxt;
      TextView brightnessTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (brightnessTxt == null) {
        break missingId;
      }

      id = R.id.constrast;
      LinearLayout constrast = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (constrast == null) {
        break missingId;
      }

      id = R.id.constrastTxt;
      TextView constrastTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (constrastTxt == null) {
        break missingId;
      }

      id = R.id.hue;
      LinearLayout hue = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (hue == null) {
        break missingId;
      }

      id = R.id.hueTxt;
      TextView hueTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (hueTxt == null) {
        break missingId;
      }

      id = R.id.maleLayout;
      // A HorizontalScrollView is expected here; a view of another type under this id makes the
      // cast throw instead of breaking out.
      HorizontalScrollView maleLayout = (HorizontalScrollView) ViewBindings.findChildViewById(rootView, id);
      if (maleLayout == null) {
        break missingId;
      }

      id = R.id.saturation;
      LinearLayout saturation = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (saturation == null) {
        break missingId;
      }

      id = R.id.saturationTxt;
      TextView saturationTxt = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (saturationTxt == null) {
        break missingId;
      }

      id = R.id.tablayoutTune;
      TabLayout tablayoutTune = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tablayoutTune == null) {
        break missingId;
      }

      id = R.id.tuneFrameLayout;
      FrameLayout tuneFrameLayout = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (tuneFrameLayout == null) {
        break missingId;
      }

      id = R.id.viewpagerTune;
      ViewPager viewpagerTune = (ViewPager) ViewBindings.findChildViewById(rootView, id);
      if (viewpagerTune == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeeded. The cast to LinearLayout throws a
      // ClassCastException if the root has another type.
      return new FragmentImageTuneBinding((LinearLayout) rootView, brightness, brightnessTxt,
          constrast, constrastTxt, hue, hueTxt, maleLayout, saturation, saturationTxt, tablayoutTune,
          tuneFrameLayout, viewpagerTune);
    }
    // Turns the numeric id kept by the last lookup into its readable package:type/entry name for
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
