/*
 * Wraps the history_list layout, whose RelativeLayout root holds a single required ImageView. With
 * only one view, bind checks it inline and throws at once instead of breaking out of a labeled
 * block.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class HistoryListBinding {

    /**
     * Same view as passed to bind, cast to RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final ImageView galleryImage;

    private HistoryListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView galleryImage) {
        this.rootView = rootView;
        this.galleryImage = galleryImage;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HistoryListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HistoryListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Unattached inflation keeps root pointing at the layout's top view; addView below
        // attaches it when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.history_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HistoryListBinding bind(@NonNull View rootView) {
        int id = R.id.galleryImage;
        ImageView galleryImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
        if (galleryImage == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException unless the root is a RelativeLayout.
        return new HistoryListBinding((RelativeLayout) rootView, galleryImage);
    }
}
