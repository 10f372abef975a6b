package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

/**
 * A view binding that is used to inflate an instance of the {@code row_sticker.xml} layout
 * resource.
 *
 * <h3>Root ViewGroup</h3>
 *
 * The root View instance returned by the {@link #getRoot} method is of type
 * {@code ConstraintLayout}.
 */
public final class RowStickerBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgSticker;

    @NonNull
    public final TextView tvPro;

    /**
     * Private so every instance comes from bind, which has already checked that imgSticker and
     * tvPro are non-null.
     */
    private RowStickerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgSticker,
            @NonNull TextView tvPro) {
        this.rootView = rootView;
        this.imgSticker = imgSticker;
        this.tvPro = tvPro;
    }

    /**
     * Returns the root view of the inflated layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@code RowStickerBinding} using the given {@link LayoutInflater} by
     * wrapping a call to {@code inflate(LayoutInflater, null, false)}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the views.
     * @return The newly created binding instance.
     */
    @NonNull
    public static RowStickerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code RowStickerBinding} using the given {@link LayoutInflater}. If
     * the {@code attachToParent} parameter is {@code true} then this will pass the inflated {@link
     * ConstraintLayout} to {@link ViewGroup#addView} using the supplied {@code parent}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the views.
     * @param parent The view group into which the inflated view hierarchy is attached. This value
     * can be null.
     * @param attachToParent Whether the inflated hierarchy should be attached to the {@code
     * parent} parameter.
     * @return The newly created binding instance.
     */
    @NonNull
    public static RowStickerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to the next step; the parent only supplies layout params, so the
        // returned root is the inflated ConstraintLayout.
        View root = inflater.inflate(R.layout.row_sticker, parent, false);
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
    public static RowStickerBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it names the missing view.
        // imgSticker is checked first; if both views are missing, only imgSticker appears in the
        // message.
        missingId: {
            id = R.id.imgSticker;
            ImageView imgSticker = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSticker == null) {
                break missingId;
            }

            id = R.id.tvPro;
            TextView tvPro = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvPro == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new RowStickerBinding((ConstraintLayout) rootView, imgSticker, tvPro);
        }
        // Converts the ID to its resource name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
