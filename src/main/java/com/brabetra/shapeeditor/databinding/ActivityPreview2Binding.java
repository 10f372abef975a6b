/*
 * Gives typed, final access to the nine required views of the activity_preview2 layout, whose root
 * must be a ConstraintLayout. inflate builds that tree and hands its root to bind, and bind can
 * also be applied to an existing tree. bind looks up each id beneath the root in a fixed order and
 * constructs the binding only once all nine are found, so no public field is ever null. Otherwise
 * it throws, naming the first absent id.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabetra.shapeeditor.R;

public final class ActivityPreview2Binding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnBack;

    @NonNull
    public final ConstraintLayout clAd;

    @NonNull
    public final LinearLayout delete;

    @NonNull
    public final ShimmerFrameLayout flAdShimmer;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final LinearLayout ivShare;

    @NonNull
    public final FrameLayout nativeAdd;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final RelativeLayout toolbar;

    /**
     * Called only from bind, with every lookup already checked. Several arguments share a type
     * (three LinearLayouts, two ImageViews), so the order must follow the field order or views
     * would be swapped with no compile error.
     */
    private ActivityPreview2Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
            @NonNull ConstraintLayout clAd, @NonNull LinearLayout delete, @NonNull ShimmerFrameLayout flAdShimmer,
            @NonNull ImageView imageView, @NonNull LinearLayout ivShare, @NonNull FrameLayout nativeAdd,
            @NonNull LinearLayout shareLayout, @NonNull RelativeLayout toolbar) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.clAd = clAd;
        this.delete = delete;
        this.flAdShimmer = flAdShimmer;
        this.imageView = imageView;
        this.ivShare = ivShare;
        this.nativeAdd = nativeAdd;
        this.shareLayout = shareLayout;
        this.toolbar = toolbar;
    }

    /**
     * Returns the ConstraintLayout that bind received, the same object on every call.
     */
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPreview2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPreview2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false, so the returned view is the layout root, not parent; a parent, if
        // given, only supplies layout params.
        View root = inflater.inflate(R.layout.activity_preview2, parent, false);
        // Attaching happens before bind, so a failing bind leaves the view already added to
        // parent. Passing true with a null parent throws at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPreview2Binding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // Order decides what is reported: with delete and toolbar both absent, the message names
        // delete because its check comes first.
        missingId: {
            id = R.id.btnBack;
            // Each cast relies on the layout's type for that id; a mismatched type throws a
            // ClassCastException instead of the missing-view error.
            ImageView btnBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }
            id = R.id.clAd;
            ConstraintLayout clAd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAd == null) {
                break missingId;
            }
            id = R.id.delete;
            LinearLayout delete = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (delete == null) {
                break missingId;
            }
            id = R.id.flAdShimmer;
            ShimmerFrameLayout flAdShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAdShimmer == null) {
                break missingId;
            }
            id = R.id.imageView;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.ivShare;
            LinearLayout ivShare = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (ivShare == null) {
                break missingId;
            }
            id = R.id.nativeAdd;
            FrameLayout nativeAdd = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (nativeAdd == null) {
                break missingId;
            }
            id = R.id.shareLayout;
            LinearLayout shareLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (shareLayout == null) {
                break missingId;
            }
            id = R.id.toolbar;
            RelativeLayout toolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // The root is cast rather than searched for, so a root that is not a ConstraintLayout
            // throws a ClassCastException here even after all children were found.
            return new ActivityPreview2Binding((ConstraintLayout) rootView, btnBack, clAd, delete, flAdShimmer,
                    imageView, ivShare, nativeAdd, shareLayout, toolbar);
        }
        // Converts the id of the failed step into its resource name so the message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
