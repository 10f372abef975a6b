package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

/**
 * A view binding that is used to inflate an instance of the {@code piclist_item_selected.xml}
 * layout resource.
 *
 * <h3>Root ViewGroup</h3>
 *
 * The root View instance returned by the {@link #getRoot} method is of type
 * {@code RelativeLayout}.
 */
public final class PiclistItemSelectedBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnDelete;

    @NonNull
    public final ImageView imageItem;

    @NonNull
    public final RelativeLayout layoutRoot;

    /**
     * Private so every instance comes from bind, which has already checked that each child view is
     * non-null.
     */
    private PiclistItemSelectedBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnDelete,
            @NonNull ImageView imageItem, @NonNull RelativeLayout layoutRoot) {
        this.rootView = rootView;
        this.btnDelete = btnDelete;
        this.imageItem = imageItem;
        this.layoutRoot = layoutRoot;
    }

    /**
     * Returns the root view of the inflated layout.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates an instance of {@code PiclistItemSelectedBinding} using the given {@link
     * LayoutInflater} by wrapping a call to {@code
     * inflate(LayoutInflater, null, false)}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the views.
     * @return The newly created binding instance.
     */
    @NonNull
    public static PiclistItemSelectedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code PiclistItemSelectedBinding} using the given {@link
     * LayoutInflater}. If the {@code attachToParent} parameter is {@code true} then this will pass
     * the inflated {@link RelativeLayout} to {@link ViewGroup#addView} using the supplied {@code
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
    public static PiclistItemSelectedBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with false lets the inflater size the root for that parent without
        // attaching it. The value returned is always the inflated RelativeLayout.
        View root = inflater.inflate(R.layout.piclist_item_selected, parent, false);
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
    public static PiclistItemSelectedBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. On a break, id names the first view
        // found missing, in this order: btnDelete, imageItem, layoutRoot.
        missingId: {
            id = R.id.btnDelete;
            ImageView btnDelete = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnDelete == null) {
                break missingId;
            }

            id = R.id.imageItem;
            ImageView imageItem = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imageItem == null) {
                break missingId;
            }

            id = R.id.layoutRoot;
            RelativeLayout layoutRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRoot == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout. The child casts above
            // fail the same way if an ID belongs to a view of another type.
            return new PiclistItemSelectedBinding((RelativeLayout) rootView, btnDelete, imageItem,
                    layoutRoot);
        }
        // Turns the numeric ID into its resource name so the message says which view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
