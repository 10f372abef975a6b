/*
 * Holds typed references to the spacing panel: two seek bars and an ImageView with id tvLetter.
 * inflate produces the layout's root and passes it to bind, which looks up the three children in
 * order and returns a holder only when all exist, otherwise throwing with the name of the first
 * absent id.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

public final class FragmentTextSpacingBinding {

    /**
     * The root passed to bind, cast to RelativeLayout and returned by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final SeekBar sbLetterSpacing;
    @NonNull
    public final SeekBar sbLineHeight;
    @NonNull
    public final ImageView tvLetter;

    private FragmentTextSpacingBinding(@NonNull RelativeLayout rootView, @NonNull SeekBar sbLetterSpacing, @NonNull SeekBar sbLineHeight, @NonNull ImageView tvLetter) {
        this.rootView = rootView;
        this.sbLetterSpacing = sbLetterSpacing;
        this.sbLineHeight = sbLineHeight;
        this.tvLetter = tvLetter;
    }

    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTextSpacingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTextSpacingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root rather than the parent;
        // the parent, when given, only shapes the root's LayoutParams, and attachToParent true
        // with a null parent throws NullPointerException below.
        View root = inflater.inflate(R.layout.fragment_text_spacing, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTextSpacingBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.sbLetterSpacing;
            SeekBar sbLetterSpacing = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbLetterSpacing == null) {
                break missingId;
            }

            id = R.id.sbLineHeight;
            SeekBar sbLineHeight = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbLineHeight == null) {
                break missingId;
            }

            // The view under this id is cast to ImageView, so a different widget type in the
            // layout throws ClassCastException here.
            id = R.id.tvLetter;
            ImageView tvLetter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (tvLetter == null) {
                break missingId;
            }

            return new FragmentTextSpacingBinding((RelativeLayout) rootView, sbLetterSpacing,
                    sbLineHeight, tvLetter);
        }
        // Reached only through a break; for example a missing sbLineHeight leaves id at
        // R.id.sbLineHeight, and its full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
