package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

/**
 * A view binding that is used to inflate an instance of the {@code sticker_row.xml} layout resource.
 *
 * <h3>Root ViewGroup</h3>
 *
 * The root View instance returned by the {@link #getRoot} method is of type
 * {@code RelativeLayout}.
 */
public final class StickerRowBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView stickerIV;

    /**
     * Private so every instance comes from bind, which has already checked that stickerIV is
     * non-null.
     */
    private StickerRowBinding(@NonNull RelativeLayout rootView, @NonNull ImageView stickerIV) {
        this.rootView = rootView;
        this.stickerIV = stickerIV;
    }

    /**
     * Returns the root view of the inflated layout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@code StickerRowBinding} using the given {@link LayoutInflater} by
     * wrapping a call to {@code inflate(LayoutInflater, null, false)}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the views.
     * @return The newly created binding instance.
     */
    @NonNull
    public static StickerRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code StickerRowBinding} using the given {@link LayoutInflater}. If
     * the {@code attachToParent} parameter is {@code true} then this will pass the inflated {@link
     * RelativeLayout} to {@link ViewGroup#addView} using the supplied {@code parent}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the views.
     * @param parent The view group into which the inflated view hierarchy is attached. This value
     * can be null.
     * @param attachToParent Whether the inflated hierarchy should be attached to the {@code
     * parent} parameter.
     * @return The newly created binding instance.
     */
    @NonNull
    public static StickerRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent only supplies layout params; attaching is done below, so the returned root is
        // the inflated RelativeLayout.
        View root = inflater.inflate(R.layout.sticker_row, parent, false);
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
    public static StickerRowBinding bind(@NonNull View rootView) {
        // With only one required view, no labeled block or id variable is needed; the ID constant
        // is used directly in the lookup and in the message. A view under this ID with a type
        // other than ImageView throws ClassCastException.
        ImageView stickerIV = (ImageView)ViewBindings.findChildViewById(rootView, R.id.stickerIV);
        if(stickerIV == null) {
            // Reports the resource name of stickerIV rather than its integer value.
            String missingId = rootView.getResources().getResourceName(R.id.stickerIV);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // Throws ClassCastException if rootView is not a RelativeLayout.
        return new StickerRowBinding((RelativeLayout)rootView,stickerIV);
    }
}
