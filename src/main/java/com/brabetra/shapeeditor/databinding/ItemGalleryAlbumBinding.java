/*
 * Holds typed references to a gallery album item: five TextViews and a RoundedImageView thumbnail
 * under a FrameLayout root. The inflate overloads inflate the item_gallery_album layout
 * unattached, optionally add it to the parent and then call bind. bind resolves the six ids in the
 * order descriptionView, itemCountView, permissionView, priceView, thumbnailView, titleView, and
 * builds the holder only when every one is found; the first absent id is named in a
 * NullPointerException.
 */
package com.brabetra.shapeeditor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBindings;

import com.brabetra.shapeeditor.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ItemGalleryAlbumBinding {

    /**
     * The root passed to bind, cast to FrameLayout; getRoot returns it.
     */
    @NonNull
    private final FrameLayout rootView;
    @NonNull
    public final TextView descriptionView;
    @NonNull
    public final TextView itemCountView;
    @NonNull
    public final TextView permissionView;
    @NonNull
    public final TextView priceView;
    @NonNull
    public final RoundedImageView thumbnailView;
    @NonNull
    public final TextView titleView;

    /**
     * Private; bind is the only caller and passes only views it has checked against null.
     */
    private ItemGalleryAlbumBinding(@NonNull FrameLayout rootView, @NonNull TextView descriptionView, @NonNull TextView itemCountView, @NonNull TextView permissionView, @NonNull TextView priceView, @NonNull RoundedImageView thumbnailView, @NonNull TextView titleView) {
        this.rootView = rootView;
        this.descriptionView = descriptionView;
        this.itemCountView = itemCountView;
        this.permissionView = permissionView;
        this.priceView = priceView;
        this.thumbnailView = thumbnailView;
        this.titleView = titleView;
    }

    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGalleryAlbumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so root is the layout's own top view, which bind needs; the parent
        // only contributes LayoutParams.
        View root = inflater.inflate(R.layout.item_gallery_album, parent, false);
        // attachToParent true with a null parent throws NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGalleryAlbumBinding bind(@NonNull View rootView) {
        // Leaves the block with id set to the first missing view.
        int id;
        missingId:
        {
            id = R.id.descriptionView;
            TextView descriptionView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionView == null) {
                break missingId;
            }

            id = R.id.itemCountView;
            TextView itemCountView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (itemCountView == null) {
                break missingId;
            }

            id = R.id.permissionView;
            TextView permissionView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (permissionView == null) {
                break missingId;
            }

            id = R.id.priceView;
            TextView priceView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (priceView == null) {
                break missingId;
            }

            id = R.id.thumbnailView;
            // The view with this id must be a RoundedImageView; another type throws
            // ClassCastException on this cast.
            RoundedImageView thumbnailView = (RoundedImageView) ViewBindings.findChildViewById(rootView, id);
            if (thumbnailView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            return new ItemGalleryAlbumBinding((FrameLayout) rootView, descriptionView,
                    itemCountView, permissionView, priceView, thumbnailView, titleView);
        }
        // For example, if priceView and titleView are both absent, the search stops at priceView,
        // so id is R.id.priceView and only that name is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
