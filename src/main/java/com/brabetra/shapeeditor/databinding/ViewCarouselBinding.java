/*
 * Binds the view_carousel layout in a different way from the other bindings in this package: its
 * views are inflated straight into a caller-supplied parent, and that parent becomes the binding's
 * root. bind then finds the CarouselViewPager and the CirclePageIndicator beneath it. If either is
 * absent, bind throws NullPointerException naming the first one not found.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.slider.CarouselViewPager;
import com.brabetra.shapeeditor.slider.CirclePageIndicator;

public final class ViewCarouselBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final CarouselViewPager containerViewPager;

  @NonNull
  public final CirclePageIndicator indicator;

  private ViewCarouselBinding(@NonNull View rootView,
      @NonNull CarouselViewPager containerViewPager, @NonNull CirclePageIndicator indicator) {
    this.rootView = rootView;
    this.containerViewPager = containerViewPager;
    this.indicator = indicator;
  }

  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCarouselBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // There is no parentless overload because the inflated views must be added to a container. A
    // null parent fails fast here with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent, so bind is called on parent
    // rather than on the returned view.
    inflater.inflate(R.layout.view_carousel, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCarouselBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.containerViewPager;
      CarouselViewPager containerViewPager =
          (CarouselViewPager) ViewBindings.findChildViewById(rootView, id);
      if (containerViewPager == null) {
        break missingId;
      }

      id = R.id.indicator;
      CirclePageIndicator indicator = (CirclePageIndicator) ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      // No cast is made: the root is kept as a plain View, so any parent type is accepted.
      return new ViewCarouselBinding(rootView, containerViewPager, indicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
