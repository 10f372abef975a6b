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
 * A view binding that is used to inflate an instance of the {@code shape_editor_item.xml} layout
 * resource.
 *
 * <h3>Root ViewGroup</h3>
 *
 * The root View instance returned by the {@link #getRoot} method is of type
 * {@code ConstraintLayout}.
 */
public final class ShapeEditorItemBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView seImage;

    @NonNull
    public final TextView seText;

    /**
     * Private so every instance comes from bind, which has already ensured seImage and seText
     * exist.
     */
    private ShapeEditorItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView seImage,
            @NonNull TextView seText) {
        this.rootView = rootView;
        this.seImage = seImage;
        this.seText = seText;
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
     * Inflates an instance of {@code ShapeEditorItemBinding} using the given {@link
     * LayoutInflater} by wrapping a call to {@code
     * inflate(LayoutInflater, null, false)}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the views.
     * @return The newly created binding instance.
     */
    @NonNull
    public static ShapeEditorItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code ShapeEditorItemBinding} using the given {@link
     * LayoutInflater}. If the {@code attachToParent} parameter is {@code true} then this will pass
     * the inflated {@link ConstraintLayout} to {@link ViewGroup#addView} using the supplied {@code
     * parent}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the views.
     * @param parent The view group into which the inflated view hierarchy is attached. This value
     * can be null.
     * @param attachToParent Whether the inflated hierarchy should be attached to the {@code
     * parent} parameter.
     * @return The newly created binding instance.
     */
    @NonNull
    public static ShapeEditorItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only shapes layout params; attaching is done below, so the returned root is
        // the inflated ConstraintLayout.
        View root = inflater.inflate(R.layout.shape_editor_item, parent, false);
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
    public static ShapeEditorItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the missing ID. seImage is
        // checked before seText, and only the first missing one is reported.
        missingId: {
            id = R.id.seImage;
            ImageView seImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (seImage == null) {
                break missingId;
            }

            id = R.id.seText;
            TextView seText = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (seText == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a ConstraintLayout.
            return new ShapeEditorItemBinding((ConstraintLayout) rootView, seImage, seText);
        }
        // Reports the resource name, not the raw integer, of the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
