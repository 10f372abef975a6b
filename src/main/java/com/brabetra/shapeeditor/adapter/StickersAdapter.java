/*
 * Shows sticker images stored under the app's assets folder, one file name per row. Each name is
 * turned into an asset URI for Glide, and a tap on the image reports the view and the bound
 * position to OnItemClicked. The caller then uses that position to pick the sticker from filePath.
 */
package com.brabetra.shapeeditor.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabetra.shapeeditor.R;

import java.util.Objects;

public class StickersAdapter extends RecyclerView.Adapter<StickersAdapter.MyViewHolder> {
    private OnItemClicked listener;
    private Activity context;
    /**
     * File names relative to the tattoos asset folder, not full paths; the array length is the
     * item count.
     */
    public String[] filePath;

    public StickersAdapter(Activity context, String[] filePath, OnItemClicked listener) {
        this.context = context;
        this.filePath = filePath;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return filePath.length;
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        Objects.requireNonNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        Glide.with(context).load(Uri.parse("file:///android_asset/tattoos/" + filePath[position])).into(holder.stickerIV);

        holder.stickerIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reports the position captured when this holder was last bound, not one looked up
                // at tap time.
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the row layout's own size attributes are not resolved against a
        // parent, and RecyclerView gives the view default layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.sticker_row,null, false);
        return new MyViewHolder(itemView);
    }

    /**
     * Callback for sticker taps; implementers receive the tapped image view and its index into
     * filePath.
     */
    public interface OnItemClicked {
        void onItemClick(View view, int position);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView stickerIV;

        public MyViewHolder(View view) {
            super(view);
            stickerIV = view.findViewById(R.id.stickerIV);

        }
    }


}
