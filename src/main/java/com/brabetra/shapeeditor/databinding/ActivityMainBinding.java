/*
 * Gives typed, final access to the views of the activity_main layout, so callers reach each named
 * view through a field instead of repeated lookups. inflate builds the tree from
 * R.layout.activity_main and passes its root to bind, and bind can also be applied to a tree that
 * already exists. bind looks up every required id in a fixed order and stops at the first one it
 * cannot find. The private constructor runs only after all lookups succeed, so a returned binding
 * never holds a null field. The root must be a DrawerLayout, and it is held twice: as the private
 * root and as settingDrawer.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.material.navigation.NavigationView;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.slider.CarouselView;

/**
 * Holds one reference per required view; every field is final and set once by the constructor, so
 * each field keeps pointing at the view found when bind ran.
 */
public final class ActivityMainBinding {
    /**
     * Top of the inflated tree; kept private and exposed only through getRoot.
     */
    @NonNull
    private final DrawerLayout rootView;

    @NonNull
    public final FrameLayout bannerContainer;

    @NonNull
    public final ImageView btnCreation;

    @NonNull
    public final ImageView btnEditor;

    @NonNull
    public final ImageView btnStart;

    @NonNull
    public final ImageView btnStartMale;

    @NonNull
    public final CarouselView carouselView;

    @NonNull
    public final ConstraintLayout clAd;

    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final RecyclerView exploreRecycler;

    @NonNull
    public final ShimmerFrameLayout flAdShimmer;

    @NonNull
    public final LottieAnimationView gotoPremium;

    @NonNull
    public final Guideline guideline2;

    @NonNull
    public final Guideline guideline3;

    @NonNull
    public final Guideline guideline4;

    @NonNull
    public final ImageView imageView3;

    @NonNull
    public final ImageView imageView5;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final LinearLayout linearLayout2;

    @NonNull
    public final NavigationView navigationView;

    @NonNull
    public final ImageView openDrawer;

    @NonNull
    public final RelativeLayout rlBodyShapeEditor;

    @NonNull
    public final RelativeLayout rlFaceEditor;

    @NonNull
    public final RelativeLayout rlPhotoEditor;

    @NonNull
    public final RelativeLayout rlPremium;

    /**
     * Same object as rootView, not a child found by id; bind fills it by casting the root itself.
     */
    @NonNull
    public final DrawerLayout settingDrawer;

    @NonNull
    public final TextView textView;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView title1;

    @NonNull
    public final TextView title2;

    /**
     * Only bind calls this, after every lookup has succeeded. Many arguments share a type (seven
     * ImageViews, five TextViews), so the argument order must match the field order one for one; a
     * swap would still compile and silently bind the wrong view.
     */
    private ActivityMainBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout bannerContainer,
            @NonNull ImageView btnCreation, @NonNull ImageView btnEditor, @NonNull ImageView btnStart,
            @NonNull ImageView btnStartMale, @NonNull CarouselView carouselView, @NonNull ConstraintLayout clAd,
            @NonNull ConstraintLayout constraintLayout, @NonNull RecyclerView exploreRecycler,
            @NonNull ShimmerFrameLayout flAdShimmer, @NonNull LottieAnimationView gotoPremium,
            @NonNull Guideline guideline2, @NonNull Guideline guideline3, @NonNull Guideline guideline4,
            @NonNull ImageView imageView3, @NonNull ImageView imageView5, @NonNull LinearLayout linearLayout,
            @NonNull LinearLayout linearLayout2, @NonNull NavigationView navigationView,
            @NonNull ImageView openDrawer, @NonNull RelativeLayout rlBodyShapeEditor,
            @NonNull RelativeLayout rlFaceEditor, @NonNull RelativeLayout rlPhotoEditor,
            @NonNull RelativeLayout rlPremium, @NonNull DrawerLayout settingDrawer, @NonNull TextView textView,
            @NonNull TextView textView2, @NonNull TextView title, @NonNull TextView title1, @NonNull TextView title2) {
        this.rootView = rootView;
        this.bannerContainer = bannerContainer;
        this.btnCreation = btnCreation;
        this.btnEditor = btnEditor;
        this.btnStart = btnStart;
        this.btnStartMale = btnStartMale;
        this.carouselView = carouselView;
        this.clAd = clAd;
        this.constraintLayout = constraintLayout;
        this.exploreRecycler = exploreRecycler;
        this.flAdShimmer = flAdShimmer;
        this.gotoPremium = gotoPremium;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.guideline4 = guideline4;
        this.imageView3 = imageView3;
        this.imageView5 = imageView5;
        this.linearLayout = linearLayout;
        this.linearLayout2 = linearLayout2;
        this.navigationView = navigationView;
        this.openDrawer = openDrawer;
        this.rlBodyShapeEditor = rlBodyShapeEditor;
        this.rlFaceEditor = rlFaceEditor;
        this.rlPhotoEditor = rlPhotoEditor;
        this.rlPremium = rlPremium;
        this.settingDrawer = settingDrawer;
        this.textView = textView;
        this.textView2 = textView2;
        this.title = title;
        this.title1 = title1;
        this.title2 = title2;
    }

    /**
     * Returns the same DrawerLayout on every call; for this layout it is also the object held in
     * settingDrawer.
     */
    @NonNull
    public DrawerLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand with no parent: the root gets no layout params from a container and is not
     * attached, so the caller must place it.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * A non-null parent is used only to build layout params for the root; attaching is a separate
     * step below. Passing true for attachToParent with a null parent ends in a
     * NullPointerException at addView.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout's own root, which is what bind
        // needs; attaching here would make it return parent instead.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        // addView runs before bind, so if an id is missing the exception is thrown after the tree
        // has already been added to parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any tree built from this layout, including one inflated elsewhere. Each id is found
     * with ViewBindings.findChildViewById, which searches the views below rootView, not rootView
     * itself.
     */
    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id so the error can name it.
        int id;
        // Lookups run in a fixed order and stop at the first miss, so only that id is reported
        // even if several are absent; for example, if btnEditor and title are both missing, the
        // message names btnEditor.
        missingId: {
            id = R.id.banner_container;
            // Each cast assumes the class the layout gives this id; a view with the right id but
            // another type fails with a ClassCastException rather than the missing-view message.
            FrameLayout bannerContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (bannerContainer == null) {
                break missingId;
            }
            id = R.id.btnCreation;
            ImageView btnCreation = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnCreation == null) {
                break missingId;
            }
            id = R.id.btnEditor;
            ImageView btnEditor = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnEditor == null) {
                break missingId;
            }
            id = R.id.btnStart;
            ImageView btnStart = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnStart == null) {
                break missingId;
            }
            id = R.id.btnStartMale;
            ImageView btnStartMale = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnStartMale == null) {
                break missingId;
            }
            id = R.id.carouselView;
            CarouselView carouselView = (CarouselView) ViewBindings.findChildViewById(rootView, id);
            if (carouselView == null) {
                break missingId;
            }
            id = R.id.clAd;
            ConstraintLayout clAd = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (clAd == null) {
                break missingId;
            }
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }
            id = R.id.exploreRecycler;
            RecyclerView exploreRecycler = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (exploreRecycler == null) {
                break missingId;
            }
            id = R.id.flAdShimmer;
            ShimmerFrameLayout flAdShimmer = (ShimmerFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (flAdShimmer == null) {
                break missingId;
            }
            id = R.id.gotoPremium;
            LottieAnimationView gotoPremium = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
            if (gotoPremium == null) {
                break missingId;
            }
            // The three guidelines are required like any other view, so removing one from the
            // layout makes bind throw.
            id = R.id.guideline2;
            Guideline guideline2 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline2 == null) {
                break missingId;
            }
            id = R.id.guideline3;
            Guideline guideline3 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline3 == null) {
                break missingId;
            }
            id = R.id.guideline4;
            Guideline guideline4 = (Guideline) ViewBindings.findChildViewById(rootView, id);
            if (guideline4 == null) {
                break missingId;
            }
            id = R.id.imageView3;
            ImageView imageView3 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView3 == null) {
                break missingId;
            }
            id = R.id.imageView5;
            ImageView imageView5 = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageView5 == null) {
                break missingId;
            }
            id = R.id.linearLayout;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            id = R.id.linearLayout2;
            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) {
                break missingId;
            }
            id = R.id.navigation_view;
            NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }
            id = R.id.open_drawer;
            ImageView openDrawer = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (openDrawer == null) {
                break missingId;
            }
            id = R.id.rlBodyShapeEditor;
            RelativeLayout rlBodyShapeEditor = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlBodyShapeEditor == null) {
                break missingId;
            }
            id = R.id.rlFaceEditor;
            RelativeLayout rlFaceEditor = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlFaceEditor == null) {
                break missingId;
            }
            id = R.id.rlPhotoEditor;
            RelativeLayout rlPhotoEditor = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPhotoEditor == null) {
                break missingId;
            }
            id = R.id.rlPremium;
            RelativeLayout rlPremium = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (rlPremium == null) {
                break missingId;
            }

            // The root is cast rather than looked up, because the child search never reaches
            // rootView itself. A root of any other type fails here with a ClassCastException. No
            // null check is needed, since rootView is required to be non-null.
            DrawerLayout settingDrawer = (DrawerLayout) rootView;

            id = R.id.textView;
            TextView textView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            id = R.id.textView2;
            TextView textView2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }
            id = R.id.title1;
            TextView title1 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }
            id = R.id.title2;
            TextView title2 = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            // Reached only when no lookup broke out, so every argument is non-null. The root is
            // cast again and ends up in both rootView and settingDrawer.
            return new ActivityMainBinding((DrawerLayout) rootView, bannerContainer, btnCreation, btnEditor, btnStart,
                    btnStartMale, carouselView, clAd, constraintLayout, exploreRecycler, flAdShimmer, gotoPremium,
                    guideline2, guideline3, guideline4, imageView3, imageView5, linearLayout, linearLayout2,
                    navigationView, openDrawer, rlBodyShapeEditor, rlFaceEditor, rlPhotoEditor, rlPremium,
                    settingDrawer, textView, textView2, title, title1, title2);
        }
        // Turns the numeric id left by the failed step into its resource name, in the
        // package:type/entry form, so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout out of step with this class therefore fails at bind time, naming the view,
        // instead of later at a field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
