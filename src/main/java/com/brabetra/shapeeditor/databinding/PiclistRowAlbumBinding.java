package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;

/**
 * A view binding that is used to inflate an instance of the {@code piclist_row_album.xml} layout
 * resource.
 *
 * <h3>Root ViewGroup</h3>
 *
 * The root View instance returned by the {@link #getRoot} method is of type
 * {@code RelativeLayout}.
 */
public final class PiclistRowAlbumBinding implements ViewBinding {
    /**
     * The root view of the inflated layout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final CardView card;

    @NonNull
    public final ImageView iconAlbum;

    @NonNull
    public final RelativeLayout layoutRoot;

    @NonNull
    public final TextView nameAlbum;

    @NonNull
    public final TextView pathAlbum;

    /**
     * Private so every instance comes from bind, which has already checked all five child views
     * for null.
     */
    private PiclistRowAlbumBinding(@NonNull RelativeLayout rootView, @NonNull CardView card,
            @NonNull ImageView iconAlbum, @NonNull RelativeLayout layoutRoot,
            @NonNull TextView nameAlbum, @NonNull TextView pathAlbum) {
        this.rootView = rootView;
        this.card = card;
        this.iconAlbum = iconAlbum;
        this.layoutRoot = layoutRoot;
        this.nameAlbum = nameAlbum;
        this.pathAlbum = pathAlbum;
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
     * Inflates an instance of {@code PiclistRowAlbumBinding} using the given {@link
     * LayoutInflater} by wrapping a call to {@code
     * inflate(LayoutInflater, null, false)}.
     *
     * @param inflater The LayoutInflater object that can be used to inflate the views.
     * @return The newly created binding instance.
     */
    @NonNull
    public static PiclistRowAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates an instance of {@code PiclistRowAlbumBinding} using the given {@link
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
    public static PiclistRowAlbumBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below, so the binding's
        // root is always the inflated RelativeLayout.
        View root = inflater.inflate(R.layout.piclist_row_album, parent, false);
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
    public static PiclistRowAlbumBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it holds the first missing ID in this
        // order: card, icon_album, layoutRoot, name_album, path_album. Field names drop the
        // underscores; for example, icon_album binds to iconAlbum.
        missingId: {
            id = R.id.card;
            CardView card = (CardView) ViewBindings.findChildViewById(rootView, id);
            if (card == null) {
                break missingId;
            }

            id = R.id.icon_album;
            ImageView iconAlbum = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (iconAlbum == null) {
                break missingId;
            }

            id = R.id.layoutRoot;
            RelativeLayout layoutRoot = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutRoot == null) {
                break missingId;
            }

            id = R.id.name_album;
            TextView nameAlbum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (nameAlbum == null) {
                break missingId;
            }

            id = R.id.path_album;
            TextView pathAlbum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (pathAlbum == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout. Each child cast above
            // likewise requires the view to have the declared type.
            return new PiclistRowAlbumBinding((RelativeLayout) rootView, card, iconAlbum, layoutRoot,
                    nameAlbum, pathAlbum);
        }
        // The resource name, rather than the raw integer, goes into the message so the failing ID
        // can be read.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
