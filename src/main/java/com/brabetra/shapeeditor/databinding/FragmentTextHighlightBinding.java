/*
 * Holds typed references to the highlight panel's RoundFrameLayout picker, its color RecyclerView
 * and two seek bars. The inflate overloads inflate the highlight layout and hand its root to bind;
 * bind finds the four children by id in a fixed order and either returns a holder with all of them
 * or throws naming the first missing id. The instance does not change after construction.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.photoeditor.view.RoundFrameLayout;

public final class FragmentTextHighlightBinding {

    /**
     * Same object as the root passed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RoundFrameLayout btnPickerColorHighlight;
    @NonNull
    public final RecyclerView recyclerColorHighlight;
    @NonNull
    public final SeekBar sbRadius;
    @NonNull
    public final SeekBar sbTranparencyHighlight;

    /**
     * Private, so instances come only from bind, after each view has been checked against null.
     */
    private FragmentTextHighlightBinding(@NonNull LinearLayout rootView, @NonNull RoundFrameLayout btnPickerColorHighlight, @NonNull RecyclerView recyclerColorHighlight, @NonNull SeekBar sbRadius, @NonNull SeekBar sbTranparencyHighlight) {
        this.rootView = rootView;
        this.btnPickerColorHighlight = btnPickerColorHighlight;
        this.recyclerColorHighlight = recyclerColorHighlight;
        this.sbRadius = sbRadius;
        this.sbTranparencyHighlight = sbTranparencyHighlight;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTextHighlightBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTextHighlightBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for LayoutParams; with attachToRoot false the returned view is
        // the layout's own root, which bind needs, and attachment happens below when requested.
        View root = inflater.inflate(R.layout.fragment_text_highlight, parent, false);
        if (attachToParent) {
            // Requires a non-null parent whenever attachToParent is true, otherwise
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTextHighlightBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId:
        {
            // Lookups run in declaration order, so a missing picker frame is reported even if the
            // later seek bars are absent too.
            id = R.id.btn_picker_color_highlight;
            RoundFrameLayout btnPickerColorHighlight = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnPickerColorHighlight == null) {
                break missingId;
            }

            id = R.id.recycler_color_highlight;
            RecyclerView recyclerColorHighlight = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerColorHighlight == null) {
                break missingId;
            }

            id = R.id.sbRadius;
            SeekBar sbRadius = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbRadius == null) {
                break missingId;
            }

            id = R.id.sbTranparencyHighlight;
            SeekBar sbTranparencyHighlight = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbTranparencyHighlight == null) {
                break missingId;
            }

            // The LinearLayout cast fails with ClassCastException if the inflated root is of
            // another type.
            return new FragmentTextHighlightBinding((LinearLayout) rootView, btnPickerColorHighlight,
                    recyclerColorHighlight, sbRadius, sbTranparencyHighlight);
        }
        // getResourceName turns the int id into a readable name such as
        // com.brabetra.shapeeditor:id/sbRadius for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
