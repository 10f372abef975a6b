/*
 * Shows saved media files as a grid or list of thumbnails, one File per row. Tapping a thumbnail
 * first asks AdsManager to show an interstitial. Only inside the callback it passes does the tap
 * log an analytics event and open PreviewActivity on that file's absolute path. The preview
 * therefore opens only when showInterstitial invokes the callback, whatever Boolean it passes.
 */
package com.brabetra.shapeeditor.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import android.view.LayoutInflater;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.brabetra.shapeeditor.PreviewActivity;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.modal.MyAlbumMediaFile;

import java.util.ArrayList;
import java.util.Objects;
import java.util.function.Consumer;

public class MyCreationAdapter extends RecyclerView.Adapter<MyCreationAdapter.MyViewHolder> {
    private Activity context;
    /**
     * Public, so callers can replace or edit the list; count and bind both read it directly.
     */
    public ArrayList<MyAlbumMediaFile> mMediaFile;
    
    public MyCreationAdapter(Activity context, ArrayList<MyAlbumMediaFile> mediaFile) {
        this.context = context;
        mMediaFile = mediaFile;
    }
    
    @Override
    public int getItemCount() {
        return mMediaFile.size();
    }
    
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final MyAlbumMediaFile mFile = mMediaFile.get(position);
        // Throws a NullPointerException with this message when the activity reference is null,
        // before Glide.with is reached.
        Objects.requireNonNull(context,
                "You cannot start a load on a not yet attached View or a Fragment where getActivity() returns null (which usually occurs when getActivity() is called before the Fragment is attached or after the Fragment is destroyed).");
        Glide.with(context).load(mFile.getMediaFile()).into(holder.galleryView);

        // Attached to the image view rather than itemView, so only taps on the image start the
        // flow.
        holder.galleryView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is deferred into the Consumer, so any delay in the ad flow also
                // delays opening the preview.
                AdsManager.getInstance()
                        .showInterstitial(context, new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean b) {
                                // The Boolean passed to accept is never read, so this logging and
                                // the launch run the same way for either value.
                                AnalyticsManager.getInstance().sendAnalytics("clicked", "CreationActivity_ImageSelected");
                                Intent intent =
                                        new Intent(context, PreviewActivity.class);
                                // Sends the file as an absolute path string under the literal key
                                // "path", with "isCreation" set to true.
                                intent.putExtra("path", mFile.getMediaFile().getAbsolutePath());
                                intent.putExtra("isCreation", true);
                                context.startActivity(intent);
                            }
                        });

            }
        });

    }
    
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // A null root means the item layout's own width and height attributes are not resolved
        // against a parent; RecyclerView supplies default layout params when it attaches the view.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.history_list, null, false);
        return new MyViewHolder(itemView);
    }
    
    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        public ImageView galleryView;
        
        public MyViewHolder(View view) {
            super(view);
            galleryView = view.findViewById(R.id.galleryImage);
        }
    }


}
