package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

/**
 * A view binding that is used to inflate an instance of the {@code piclist_row_list_album.xml}
 * layout resource.
 *
 * <h3>Root ViewGroup</h3>
 *
 * The root View instance returned by the {@link #getRoot} method is of type
 * {@code RelativeLayout}.
 */
public final class PiclistRowListAlbumBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView click;

    @NonNull
    public final ImageView imageItem;

    @NonNull
    public final RelativeLayout layoutRoot;

    /**
     * Private so every instance comes from bind, which guarantees card, click, imageItem and
     * layoutRoot are all non-null.
     */
    private PiclistRowListAlbumBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
            @NonNull ImageView click, @NonNull ImageView imageItem, @NonNull RelativeLayout layoutRoot) {
        this.rootView = rootView;
        this.card = card;
        this.click = click;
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
     * Inflates an instance of {@code PiclistRowListAlbumBinding} using the given {@link
     * LayoutInflater} by wrapping a call to {@code
     * inflate(LayoutInflater, null, false)}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the views.
     * @return The newly created binding instance.
     */
    @NonNull
    public static PiclistRowListAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code PiclistRowListAlbumBinding} using the given {@link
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
    public static PiclistRowListAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done separately below; the parent argument only shapes layout params, so
        // the returned root is the inflated RelativeLayout.
        View root = inflater.inflate(R.layout.piclist_row_list_album, parent, false);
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
    public static PiclistRowListAlbumBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the ID being looked up. After a break it names the first missing view,
        // checked in this order: card, click, imageItem, layoutRoot.
        missingId: {
            id = R.id.card;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.click;
            ImageView click = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (click == null) {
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

            // Throws ClassCastException if rootView is not a RelativeLayout, or earlier if a child
            // has a type other than the one cast to.
            return new PiclistRowListAlbumBinding((RelativeLayout) rootView, card, click, imageItem,
                    layoutRoot);
        }
        // Reports the resource name of the missing view, not its integer value.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
