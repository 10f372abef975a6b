/*
 * Lists ShapeDataModel entries from shape_editor_item as an image plus a caption, with the image
 * loaded through Glide. Only the caption text view listens for clicks. A tap there passes the
 * shape's text and model to ShapeItemClickListeners, so taps on the image alone do nothing. The
 * adapter holds the caller's list rather than a copy.
 */
package com.brabetra.shapeeditor.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.interfaces.ShapeItemClickListeners;
import com.brabetra.shapeeditor.modal.ShapeDataModel;

import java.util.ArrayList;

public class ShapeEditorAdapter extends RecyclerView.Adapter<ShapeEditorAdapter.ExploreViewHolder> {

    /**
     * Held by reference; its size and entries drive the count and each bind.
     */
    private ArrayList<ShapeDataModel> list;
    private Context mCtx;
    private ShapeItemClickListeners mListeners;

    public ShapeEditorAdapter(Context mCtx, ArrayList<ShapeDataModel> list, ShapeItemClickListeners listeners) {
        this.mCtx = mCtx;
        this.list = list;
        this.mListeners = listeners;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ExploreViewHolder holder, int position) {
        // Final so the click listener can use this position's model after onBindViewHolder
        // returns.
        final ShapeDataModel model = list.get(position);
        Glide.with(mCtx).load(model.getImage()).into(holder.imageView);
        holder.textView.setText(model.getText());


        // The listener sits on textView rather than itemView, so only the caption is clickable.
        holder.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mListeners.onShapeItemClick(model.getText(), model);
            }
        });

    }

    @Override
    public ExploreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the view itself; passing the parent
        // still applies its layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.shape_editor_item, parent, false);
        return new ExploreViewHolder(itemView);
    }


    public class ExploreViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public ExploreViewHolder(View view) {
            super(view);
            // The ids seImage and seText must exist in shape_editor_item, or these fields are null
            // and binding fails.
            imageView = view.findViewById(R.id.seImage);
            textView = view.findViewById(R.id.seText);
        }
    }

}
