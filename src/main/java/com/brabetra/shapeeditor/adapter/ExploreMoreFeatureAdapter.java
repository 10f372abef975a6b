/*
 * Shows a list of ExploreDataModel items as rows inflated from explore_item_layout, each with an
 * image loaded through Glide and a caption. Tapping anywhere on a row hands that row's text and
 * model to the ExploreEditIemListener given at construction. The adapter keeps the caller's list
 * itself rather than a copy, so the caller's later edits appear after RecyclerView is notified.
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

public class ExploreMoreFeatureAdapter extends RecyclerView.Adapter<ExploreMoreFeatureAdapter.ExploreViewHolder> {

    /**
     * Kept as passed in; its size drives getItemCount and its entries are read by position on each
     * bind.
     */
    private ArrayList<ExploreDataModel> list;
    private Context mCtx;
    private ExploreEditIemListener listener;

    public ExploreMoreFeatureAdapter(Context mCtx, ArrayList<ExploreDataModel> list, ExploreEditIemListener listener) {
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
        // Final so the anonymous click listener below can capture the model bound at this
        // position.
        final ExploreDataModel model = list.get(position);
        Glide.with(mCtx).load(model.getImage()).into(holder.imageView);
        holder.textView.setText(model.getText());

        // Set again on every bind, so a recycled holder reports the item it now shows, not one it
        // showed earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onExploreItemClick(model.getText(), model);
            }
        });
    }

    @Override
    public ExploreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false applies the parent's layout params while
        // leaving RecyclerView to attach the view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.explore_item_layout, parent, false);
        return new ExploreViewHolder(itemView);
    }


    public class ExploreViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public ExploreViewHolder(View view) {
            super(view);
            // Looked up once per holder and cached, so binds avoid repeated findViewById calls.
            imageView = view.findViewById(R.id.exploreImage);
            textView = view.findViewById(R.id.exploreText);
        }
    }

}
