package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.brabetra.shapeeditor.R;

/**
 * A view binding that is used to inflate an instance of the
 * {@code shape_editorad_native_without_media_gradient.xml} layout resource.
 *
 * <h3>Root ViewGroup</h3>
 *
 * The root View instance returned by the {@link #getRoot} method is of type
 * {@code NativeAdView}.
 */
public final class ShapeEditoradNativeWithoutMediaGradientBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final NativeAdView rootView;

    @NonNull
    public final TextView ad;

    @NonNull
    public final ImageView adAppIcon;

    @NonNull
    public final TextView adBody;

    @NonNull
    public final AppCompatButton adCallToAction;

    @NonNull
    public final TextView adHeadline;

    @NonNull
    public final MediaView adMedia;

    /**
     * Private so every instance comes from bind, which has already checked all six child views for
     * null.
     */
    private ShapeEditoradNativeWithoutMediaGradientBinding(@NonNull NativeAdView rootView,
            @NonNull TextView ad, @NonNull ImageView adAppIcon, @NonNull TextView adBody,
            @NonNull AppCompatButton adCallToAction, @NonNull TextView adHeadline,
            @NonNull MediaView adMedia) {
        this.rootView = rootView;
        this.ad = ad;
        this.adAppIcon = adAppIcon;
        this.adBody = adBody;
        this.adCallToAction = adCallToAction;
        this.adHeadline = adHeadline;
        this.adMedia = adMedia;
    }

    /**
     * Returns the root view of the inflated layout.
     */
    @Override
    @NonNull
    public NativeAdView getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@code ShapeEditoradNativeWithoutMediaGradientBinding} using the
     * given {@link LayoutInflater} by wrapping a call to {@code
     * inflate(LayoutInflater, null, false)}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the views.
     * @return The newly created binding instance.
     */
    @NonNull
    public static ShapeEditoradNativeWithoutMediaGradientBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code ShapeEditoradNativeWithoutMediaGradientBinding} using the
     * given {@link LayoutInflater}. If the {@code attachToParent} parameter is {@code true} then
     * this will pass the inflated {@link NativeAdView} to {@link ViewGroup#addView} using the
     * supplied {@code parent}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the views.
     * @param parent The view group into which the inflated view hierarchy is attached. This value
     * can be null.
     * @param attachToParent Whether the inflated hierarchy should be attached to the {@code
     * parent} parameter.
     * @return The newly created binding instance.
     */
    @NonNull
    public static ShapeEditoradNativeWithoutMediaGradientBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attaching is done below, so the returned root is
        // the inflated NativeAdView.
        View root = inflater.inflate(R.layout.shape_editorad_native_without_media_gradient, parent, false);
        if (attachToParent) {
            // If attachToParent is true and parent is null, this throws NullPointerException.
            parent.addView(root);
        }

        return bind(root);
    }

    /**
     * Binds the default view binding class with the provided root view.
     *
     * @param rootView The view to use as the root for the returned view binding class.
     * @return The newly created binding instance.
     * @throws NullPointerException when a required child view is missing.
     */
    @NonNull
    public static ShapeEditoradNativeWithoutMediaGradientBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up. A break reports the first missing view, in this
        // order: ad, ad_app_icon, ad_body, ad_call_to_action, ad_headline, ad_media. The ad
        // TextView is required here on top of the five views shared with the layout without the
        // gradient.
        missingId: {
            id = R.id.ad;
            TextView ad = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (ad == null) {
                break missingId;
            }

            id = R.id.ad_app_icon;
            ImageView adAppIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (adAppIcon == null) {
                break missingId;
            }

            id = R.id.ad_body;
            TextView adBody = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adBody == null) {
                break missingId;
            }

            id = R.id.ad_call_to_action;
            // The view with this ID must be an AppCompatButton, or this cast throws
            // ClassCastException.
            AppCompatButton adCallToAction = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
            if (adCallToAction == null) {
                break missingId;
            }

            id = R.id.ad_headline;
            TextView adHeadline = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (adHeadline == null) {
                break missingId;
            }

            id = R.id.ad_media;
            MediaView adMedia = (MediaView) ViewBindings.findChildViewById(rootView, id);
            if (adMedia == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a NativeAdView.
            return new ShapeEditoradNativeWithoutMediaGradientBinding((NativeAdView) rootView, ad,
                    adAppIcon, adBody, adCallToAction, adHeadline, adMedia);
        }
        // Converts the missing ID to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
