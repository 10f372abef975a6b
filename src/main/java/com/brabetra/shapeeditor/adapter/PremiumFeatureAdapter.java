/*
 * Renders ExploreDataModel entries for premium features using premium_item_layout, filling each
 * row with a Glide-loaded image and the model's text. A tap on the whole row reports the row's
 * text and model to the shared ExploreEditIemListener. The list is stored by reference, so the
 * caller's later changes show up once the adapter is notified.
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

public class PremiumFeatureAdapter extends RecyclerView.Adapter<PremiumFeatureAdapter.ExploreViewHolder> {

    /**
     * The caller's list itself; getItemCount returns its size and onBindViewHolder indexes into
     * it.
     */
    private ArrayList<ExploreDataModel> list;
    private Context mCtx;
    private ExploreEditIemListener listener;

    public PremiumFeatureAdapter(Context mCtx, ArrayList<ExploreDataModel> list, ExploreEditIemListener listener) {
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
        // Captured as final for use inside the click listener created for this bind.
        final ExploreDataModel model = list.get(position);
        Glide.with(mCtx).load(model.getImage()).into(holder.imageView);
        holder.textView.setText(model.getText());

        // Replaced on each bind so a reused holder never fires for the item it displayed before
        // recycling.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onExploreItemClick(model.getText(), model);
            }
        });
    }

    @Override
    public ExploreViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against the parent without attaching, so layout params come from RecyclerView's
        // parent while RecyclerView adds the view itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.premium_item_layout, parent, false);
        return new ExploreViewHolder(itemView);
    }


    /**
     * An inner class, so each holder implicitly references its adapter instance.
     */
    public class ExploreViewHolder extends RecyclerView.ViewHolder {
        public ImageView imageView;
        public TextView textView;

        public ExploreViewHolder(View view) {
            super(view);
            // Uses the same view ids as the explore layout, so premium_item_layout must define
            // exploreImage and exploreText.
            imageView = view.findViewById(R.id.exploreImage);
            textView = view.findViewById(R.id.exploreText);
        }

    }

}
