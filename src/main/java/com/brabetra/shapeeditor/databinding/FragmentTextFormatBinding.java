/*
 * Holds typed references to the text-format panel: three alignment image buttons, three
 * ToggleImageButton toggles and two seek bars. Both inflate overloads end in bind, and a root
 * inflated elsewhere can also be passed to bind directly. bind looks up the eight children by id
 * in a fixed order and builds the holder only when every one is found; otherwise it throws naming
 * the first absent id. All fields are final and set once by the private constructor, so one
 * instance always points into one inflated tree.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.photoeditor.view.ToggleImageButton;

public final class FragmentTextFormatBinding {

    /**
     * Exposed only through getRoot; it is the same View object that was passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final ImageView btnAlignCenter;
    @NonNull
    public final ImageView btnAlignLeft;
    @NonNull
    public final ImageView btnAlignRight;
    @NonNull
    public final ToggleImageButton btnAllCaps;
    @NonNull
    public final ToggleImageButton btnBold;
    @NonNull
    public final ToggleImageButton btnItalic;
    @NonNull
    public final SeekBar sbPadding;
    @NonNull
    public final SeekBar seebarTextSize;

    private FragmentTextFormatBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAlignCenter, @NonNull ImageView btnAlignLeft, @NonNull ImageView btnAlignRight, @NonNull ToggleImageButton btnAllCaps, @NonNull ToggleImageButton btnBold, @NonNull ToggleImageButton btnItalic, @NonNull SeekBar sbPadding, @NonNull SeekBar seebarTextSize) {
        this.rootView = rootView;
        this.btnAlignCenter = btnAlignCenter;
        this.btnAlignLeft = btnAlignLeft;
        this.btnAlignRight = btnAlignRight;
        this.btnAllCaps = btnAllCaps;
        this.btnBold = btnBold;
        this.btnItalic = btnItalic;
        this.sbPadding = sbPadding;
        this.seebarTextSize = seebarTextSize;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentTextFormatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTextFormatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given: the parent only supplies LayoutParams
        // for the root, and attaching by hand below keeps root pointing at the layout's own top
        // view rather than at the parent.
        View root = inflater.inflate(R.layout.fragment_text_format, parent, false);
        // A true attachToParent with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentTextFormatBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId:
        {
            // id is reassigned before every lookup so that after a break it still names the view
            // that failed.
            id = R.id.btn_align_center;
            ImageView btnAlignCenter = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnAlignCenter == null) {
                break missingId;
            }

            id = R.id.btn_align_left;
            ImageView btnAlignLeft = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnAlignLeft == null) {
                break missingId;
            }

            id = R.id.btn_align_right;
            ImageView btnAlignRight = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnAlignRight == null) {
                break missingId;
            }

            id = R.id.btn_all_caps;
            ToggleImageButton btnAllCaps = (ToggleImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnAllCaps == null) {
                break missingId;
            }

            // Order decides the report: if btn_bold and btn_italic are both absent, id holds
            // R.id.btn_bold at the break, so only btn_bold appears in the message.
            id = R.id.btn_bold;
            ToggleImageButton btnBold = (ToggleImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnBold == null) {
                break missingId;
            }

            id = R.id.btn_italic;
            ToggleImageButton btnItalic = (ToggleImageButton) ViewBindings.findChildViewById(rootView, id);
            if (btnItalic == null) {
                break missingId;
            }

            id = R.id.sbPadding;
            SeekBar sbPadding = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (sbPadding == null) {
                break missingId;
            }

            id = R.id.seebar_text_size;
            SeekBar seebarTextSize = (SeekBar) ViewBindings.findChildViewById(rootView, id);
            if (seebarTextSize == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeeded; the cast throws ClassCastException if
            // the layout's top element is not a ConstraintLayout.
            return new FragmentTextFormatBinding((ConstraintLayout) rootView, btnAlignCenter,
                    btnAlignLeft, btnAlignRight, btnAllCaps, btnBold, btnItalic, sbPadding,
                    seebarTextSize);
        }
        // The message carries the full resource name, for example
        // com.brabetra.shapeeditor:id/btn_bold.
        String missingId = rootView.getResources().getResourceName(id);
        // A layout that drops or renames one of these ids therefore fails at bind time rather than
        // later, on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
