/*
 * Rows are inflated from the layout passed in, or reused when the list recycles them. Each call to
 * getView rebinds the image, both texts and the click handler. The click listener is read only
 * when a tap happens.
 */
package com.brabetra.shapeeditor.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.gallery.modal.ImageModel;
import com.brabetra.shapeeditor.gallery.myinterface.OnAlbum;

import java.util.ArrayList;

/**
 * Album grid of CustomGalleryActivity: each cell shows the album's first image, its folder name
 * and its path, and reports its position when tapped.
 */
public class AlbumAdapter extends ArrayAdapter<ImageModel> {
    private final int layoutResource;
    /**
     * May be set after rows exist, since it is read at tap time; while null, taps do nothing.
     */
    private OnAlbum onItem;

    public AlbumAdapter(Context context, int layoutResource, ArrayList<ImageModel> albums) {
        super(context, layoutResource, albums);
        this.layoutResource = layoutResource;
    }

    public void setOnItem(OnAlbum onItem) {
        this.onItem = onItem;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // Only a missing row is inflated; every field is rewritten below, so a reused row shows
        // nothing from its last item.
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutResource, parent, false);
        ImageModel album = getItem(position);
        Glide.with(getContext()).load(album.getPathFile()).into((ImageView) row.findViewById(R.id.icon_album));
        ((TextView) row.findViewById(R.id.name_album)).setText(album.getName());
        ((TextView) row.findViewById(R.id.path_album)).setText(album.getPathFolder());
        // The handler is replaced on every bind, so a recycled row reports its new position.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItem != null) {
                    onItem.OnItemAlbumClick(position);
                }
            }
        });
        return row;
    }
}
