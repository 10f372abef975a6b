package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * A view binding that is used to inflate an instance of the {@code rating_dialog.xml} layout
 * resource.
 *
 * <h3>Root ViewGroup</h3>
 *
 * The root View instance returned by the {@link #getRoot} method is of type {@code CardView}.
 */
public final class RatingDialogBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ConstraintLayout contRateUs;

    @NonNull
    public final MaterialRatingBar imgRating;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvRateUs;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private so every instance comes from bind, which has already checked all five child views
     * for null.
     */
    private RatingDialogBinding(@NonNull CardView rootView, @NonNull ConstraintLayout contRateUs,
            @NonNull MaterialRatingBar imgRating, @NonNull TextView tvDesc, @NonNull TextView tvRateUs,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.contRateUs = contRateUs;
        this.imgRating = imgRating;
        this.tvDesc = tvDesc;
        this.tvRateUs = tvRateUs;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root view of the inflated layout.
     */
    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@code RatingDialogBinding} using the given {@link
     * LayoutInflater} by wrapping a call to {@code
     * inflate(LayoutInflater, null, false)}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the views.
     * @return The newly created binding instance.
     */
    @NonNull
    public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code RatingDialogBinding} using the given {@link LayoutInflater}.
     * If the {@code attachToParent} parameter is {@code true} then this will pass the inflated
     * {@link CardView} to {@link ViewGroup#addView} using the supplied {@code parent}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the views.
     * @param parent The view group into which the inflated view hierarchy is attached. This value
     * can be null.
     * @param attachToParent Whether the inflated hierarchy should be attached to the {@code
     * parent} parameter.
     * @return The newly created binding instance.
     */
    @NonNull
    public static RatingDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attaching happens below, so the returned root is
        // the inflated CardView.
        View root = inflater.inflate(R.layout.rating_dialog, parent, false);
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
    public static RatingDialogBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so a break leaves it on the first missing ID, in this
        // order: contRateUs, imgRating, tvDesc, tvRateUs, tvTitle.
        missingId: {
            id = R.id.contRateUs;
            ConstraintLayout contRateUs = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
            if (contRateUs == null) {
                break missingId;
            }

            id = R.id.imgRating;
            // The view with this ID must be a MaterialRatingBar, not a plain rating bar, or this
            // cast throws ClassCastException.
            MaterialRatingBar imgRating = (MaterialRatingBar) ViewBindings.findChildViewById(rootView, id);
            if (imgRating == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvRateUs;
            TextView tvRateUs = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvRateUs == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a CardView.
            return new RatingDialogBinding((CardView) rootView, contRateUs, imgRating, tvDesc, tvRateUs,
                    tvTitle);
        }
        // Puts the resource name of the missing view into the message instead of its integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
