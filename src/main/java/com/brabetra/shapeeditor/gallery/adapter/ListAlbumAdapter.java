/*
 * getView reuses a recycled row or inflates the given layout, loads the photo with Glide and sets
 * a new click handler each time. The listener can be set at any point because it is read on tap.
 */
package com.brabetra.shapeeditor.gallery.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.brabetra.shapeeditor.gallery.modal.ImageModel;
import com.brabetra.shapeeditor.gallery.myinterface.OnListAlbum;
import com.brabetra.shapeeditor.R;

import java.util.ArrayList;

/** Photo grid of an opened album in CustomGalleryActivity; a tap reports the photo. */
public class ListAlbumAdapter extends ArrayAdapter<ImageModel> {
    private final int layoutResource;
    private OnListAlbum onListAlbum;

    public ListAlbumAdapter(Context context, int layoutResource, ArrayList<ImageModel> photos) {
        super(context, layoutResource, photos);
        this.layoutResource = layoutResource;
    }

    public void setOnListAlbum(OnListAlbum onListAlbum) {
        this.onListAlbum = onListAlbum;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View row = convertView != null ? convertView
                : LayoutInflater.from(getContext()).inflate(layoutResource, parent, false);
        // The bound object is captured, so a tap reports this photo itself rather than a position.
        final ImageModel photo = getItem(position);
        Glide.with(getContext()).load(photo.getPathFile()).into((ImageView) row.findViewById(R.id.imageItem));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // While no listener is set, taps are ignored.
                if (onListAlbum != null) {
                    onListAlbum.OnItemListAlbumClick(photo);
                }
            }
        });
        return row;
    }
}
