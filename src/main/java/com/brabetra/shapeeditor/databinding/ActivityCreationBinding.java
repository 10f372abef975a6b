/*
 * Gives typed access to the seven required child views of the activity_creation layout and to its
 * ConstraintLayout root. inflate builds the layout and passes its root to bind. bind then finds
 * each child by id in a fixed order and either returns a binding with every field set or throws a
 * NullPointerException naming the first id it did not find.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabetra.shapeeditor.R;

/**
 * Created only via bind. Its fields are final and set once, so each binding stays tied to a single
 * inflated hierarchy.
 */
public final class ActivityCreationBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout bannerContainer;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ConstraintLayout clAd;

  @NonNull
  public final RecyclerView creationList;

  @NonNull
  public final TextView emptyState;

  @NonNull
  public final ShimmerFrameLayout flAdShimmer;

  @NonNull
  public final RelativeLayout toolbar;

  private ActivityCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout bannerContainer, @NonNull ImageView btnBack,
      @NonNull ConstraintLayout clAd, @NonNull RecyclerView creationList,
      @NonNull TextView emptyState, @NonNull ShimmerFrameLayout flAdShimmer,
      @NonNull RelativeLayout toolbar) {
    this.rootView = rootView;
    this.bannerContainer = bannerContainer;
    this.btnBack = btnBack;
    this.clAd = clAd;
    this.creationList = creationList;
    this.emptyState = emptyState;
    this.flAdShimmer = flAdShimmer;
    this.toolbar = toolbar;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached and added to parent afterwards, so passing true with a null
   * parent throws at addView.
   */
  @NonNull
  public static ActivityCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource id is banner_container while the field is bannerContainer, so a missing view
      // here is reported under banner_container.
      id = R.id.banner_container;
      FrameLayout bannerContainer = ViewBindings.findChildViewById(rootView, id);
      if (bannerContainer == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.clAd;
      ConstraintLayout clAd = ViewBindings.findChildViewById(rootView, id);
      if (clAd == null) {
        break missingId;
      }

      id = R.id.creation_list;
      RecyclerView creationList = ViewBindings.findChildViewById(rootView, id);
      if (creationList == null) {
        break missingId;
      }

      // emptyState is required regardless of its visibility, because only its presence under the
      // root is checked.
      id = R.id.emptyState;
      TextView emptyState = ViewBindings.findChildViewById(rootView, id);
      if (emptyState == null) {
        break missingId;
      }

      id = R.id.flAdShimmer;
      ShimmerFrameLayout flAdShimmer = ViewBindings.findChildViewById(rootView, id);
      if (flAdShimmer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      RelativeLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven lookups succeed, so a layout
      // with a different root type fails here even when every child exists.
      return new ActivityCreationBinding((ConstraintLayout) rootView, bannerContainer, btnBack,
          clAd, creationList, emptyState, flAdShimmer, toolbar);
    }
    // id still holds the value from the failed lookup; for example, it is R.id.toolbar if only the
    // toolbar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
