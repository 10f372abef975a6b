/*
 * Wraps the item_color layout: a FrameLayout root containing one RoundFrameLayout with id
 * color_section. inflate inflates it and calls bind, which returns the holder or throws if that
 * view is absent.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.photoeditor.view.RoundFrameLayout;

public final class ItemColorBinding {

    /**
     * The root passed to bind, cast to FrameLayout and returned by getRoot.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final RoundFrameLayout colorSection;

    private ItemColorBinding(@NonNull FrameLayout rootView, @NonNull RoundFrameLayout colorSection) {
        this.rootView = rootView;
        this.colorSection = colorSection;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams; attaching happens below, and a true
        // attachToParent with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.item_color, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemColorBinding bind(@NonNull View rootView) {
        int id = R.id.color_section;
        RoundFrameLayout colorSection = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
        if (colorSection == null) {
            // getResourceName turns the int id into its package:type/entry name for the message.
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast fails with ClassCastException if the root is not a FrameLayout.
        return new ItemColorBinding((FrameLayout) rootView, colorSection);
    }
}
