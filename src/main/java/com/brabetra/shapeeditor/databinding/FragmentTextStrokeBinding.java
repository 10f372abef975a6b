/*
 * Holds typed references to the stroke panel: a RoundFrameLayout color picker, a color
 * RecyclerView and a stroke-width seek bar. The inflate overloads inflate the stroke layout
 * without attaching it, optionally add it to the parent, then call bind. bind resolves the three
 * ids in order and only constructs the holder when all are present; the first absent id ends the
 * search and is reported in a NullPointerException.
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

public final class FragmentTextStrokeBinding {

    /**
     * The root handed to bind, cast to LinearLayout; getRoot returns this same view.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RoundFrameLayout btnPickerColorStroke;
    @NonNull
    public final RecyclerView recyclerColorStroke;
    @NonNull
    public final SeekBar sbStrokeWidth;

    private FragmentTextStrokeBinding(@NonNull LinearLayout rootView, @NonNull RoundFrameLayout btnPickerColorStroke, @NonNull RecyclerView recyclerColorStroke, @NonNull SeekBar sbStrokeWidth) {
        this.rootView = rootView;
        this.btnPickerColorStroke = btnPickerColorStroke;
        this.recyclerColorStroke = recyclerColorStroke;
        this.sbStrokeWidth = sbStrokeWidth;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTextStrokeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root's layout attributes are not turned into LayoutParams, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTextStrokeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_text_stroke, parent, false);
        if (attachToParent) {
            // parent must be non-null here, otherwise addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTextStrokeBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId:
        {
            // Checked first, so when several views are missing this one is named in preference to
            // the others.
            id = R.id.btn_picker_color_stroke;
            RoundFrameLayout btnPickerColorStroke = (RoundFrameLayout) ViewBindings.findChildViewById(rootView, id);
            if (btnPickerColorStroke == null) {
                break missingId;
            }

            id = R.id.recycler_color_stroke;
            RecyclerView recyclerColorStroke = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerColorStroke == null) {
                break missingId;
            }

            id = R.id.sb_stroke_width;
            SeekBar sbStrokeWidth = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbStrokeWidth == null) {
                break missingId;
            }

            // Every local here is non-null, matching the @NonNull fields; the cast requires a
            // LinearLayout root or throws ClassCastException.
            return new FragmentTextStrokeBinding((LinearLayout) rootView, btnPickerColorStroke,
                    recyclerColorStroke, sbStrokeWidth);
        }
        // For example, a missing sb_stroke_width yields com.brabetra.shapeeditor:id/sb_stroke_width
        // in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
