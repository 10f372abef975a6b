/*
 * Feeds ExploreDataModel entries into explore_item_layout rows for the share screen, loading each
 * image with Glide and setting its caption. A tap on a whole row returns that row's text and model
 * through ExploreEditIemListener. The list passed in is held directly, not copied, so edits made
 * by the caller appear once the adapter is notified.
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
import com.brabetra.shapeeditor.interfaces.ExploreEditIemListener;
import com.brabetra.shapeeditor.modal.ExploreDataModel;

import java.util.ArrayList;

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.ExploreViewHolder> {

    /**
     * Same list object the caller passed; getItemCount returns its size and binds read it by
     * position.
     */
    private ArrayList<ExploreDataModel> list;
    private Context mCtx;
    private ExploreEditIemListener listener;

    public ShareAdapter(Context mCtx, ArrayList<ExploreDataModel> list, ExploreEditIemListener listener) {
        this.mCtx = mCtx;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(ExploreViewHolder holder, int position) {
        // Final so the anonymous listener below can read this row's model when tapped.
        final ExploreDataModel model = list.get(position);
        Glide.with(mCtx).load(model.getImage()).into(holder.imageView);
        holder.textView.setText(model.getText());

        // Reassigned on every bind, so a recycled row's click reports its current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onExploreItemClick(model.getText(), model);
            }
        });
    }

    @Override
    public ExploreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reuses explore_item_layout with the parent for layout params but without attaching, as
        // RecyclerView does the attaching.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_item_layout, parent, false);
        return new ExploreViewHolder(itemView);
    }

    /**
     * An inner class, so every holder carries a reference to its enclosing adapter.
     */
    public class ExploreViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public ExploreViewHolder(View view) {
            super(view);
            imageView = view.findViewById(R.id.exploreImage);
            textView = view.findViewById(R.id.exploreText);
        }
    }

}
