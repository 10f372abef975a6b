/*
 * Wraps the item_font layout, a FrameLayout root holding an ImageView checkFont and a TextView
 * txt_font_demo. bind looks up the two children in order and returns the holder or throws naming
 * the first absent id. fontSection is not looked up by id: it is the root itself.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class ItemFontBinding {

    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final ImageView checkFont;
    /**
     * Refers to the same object as rootView, so getRoot() and fontSection return the same view.
     */
    @NonNull
    public final FrameLayout fontSection;
    @NonNull
    public final TextView txtFontDemo;

    private ItemFontBinding(@NonNull FrameLayout rootView, @NonNull ImageView checkFont, @NonNull FrameLayout fontSection, @NonNull TextView txtFontDemo) {
        this.rootView = rootView;
        this.checkFont = checkFont;
        this.fontSection = fontSection;
        this.txtFontDemo = txtFontDemo;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFontBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFontBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies LayoutParams here; attachment is done below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_font, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFontBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.checkFont;
            ImageView checkFont = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (checkFont == null) {
                break missingId;
            }

            // No lookup and no null check: fontSection is the root that bind already received,
            // cast to FrameLayout.
            FrameLayout fontSection = (FrameLayout) rootView;

            id = R.id.txt_font_demo;
            TextView txtFontDemo = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtFontDemo == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and again as fontSection.
            return new ItemFontBinding((FrameLayout) rootView, checkFont, fontSection, txtFontDemo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
