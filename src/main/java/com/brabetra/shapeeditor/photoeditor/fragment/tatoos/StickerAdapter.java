/*
 * Shows a list of Sample items as sticker images and reports a tapped one's drawable id to a
 * StickerAdaperListener. Each Sample's getImgSample value serves both as the image resource when
 * binding and as the id handed to the listener, so the sticker shown and the one reported are the
 * same.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.tatoos;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.photoeditor.modal.Sample;

import java.util.ArrayList;

/**
 * A strip of sticker drawables. A tap reports the tapped sticker's drawable resource id.
 */
public class StickerAdapter extends RecyclerView.Adapter<StickerAdapter.ViewHolder> {
    private final ArrayList<Sample> stickers;
    private final Context context;
    /**
     * Receives the resource id of each tapped sticker.
     */
    private final StickerAdaperListener listener;

    public StickerAdapter(ArrayList<Sample> stickers, Context context, StickerAdaperListener listener) {
        this.stickers = stickers;
        this.context = context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_sticker, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.img.setImageResource(stickers.get(position).getImgSample());
    }

    @Override
    public int getItemCount() {
        return stickers.size();
    }

    public interface StickerAdaperListener {
        void onStickerSelected(int resId);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ImageView img;

        public ViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            // getAdapterPosition indexes the same stickers list that onBindViewHolder reads, so
            // the reported id matches the image in that row.
            itemView.setOnClickListener(v -> listener.onStickerSelected(stickers.get(getAdapterPosition()).getImgSample()));
        }
    }
}
