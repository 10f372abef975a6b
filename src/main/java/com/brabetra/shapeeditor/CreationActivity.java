/*
 * Shows the images saved under DCIM/BodyShapeEditor on external storage as a three-column grid.
 * The list is rebuilt on every resume, so files saved while this screen was hidden appear when it
 * returns. Building the list also switches between the empty-state text and the grid, and asks for
 * a banner ad only when there are files. Both the on-screen back button and the system back action
 * go through backPress, which shows an interstitial before leaving. Analytics events are sent on
 * open, on back-button click and on destroy.
 */
package com.brabetra.shapeeditor;

import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabetra.shapeeditor.adapter.MyCreationAdapter;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.modal.MyAlbumMediaFile;

import java.io.File;
import java.util.ArrayList;

public class CreationActivity extends AppCompatActivity {

    public ImageView btnBack;
    public TextView emptyState;
    private RecyclerView creation_list;
    /**
     * Holds the result of the latest directory listing; it is replaced on every getMyCreation
     * call.
     */
    private File[] files;
    private FrameLayout frameLayout;
    private ShimmerFrameLayout flAdShimmer;
    public MyCreationAdapter myCreationAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_creation);
        AnalyticsManager.getInstance().sendAnalytics("opened", "CreationActivity");

        btnBack = findViewById(R.id.btnBack);
        emptyState = findViewById(R.id.emptyState);

        creation_list = findViewById(R.id.creation_list);

        // Routes to backPress, the same path the system back action takes, so both show the
        // interstitial first.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "CreationActivity_btnBack");
                backPress();
            }
        });

        // Banner container and its shimmer placeholder; they are only handed to the ad manager
        // when the folder has files.
        frameLayout = findViewById(R.id.banner_container);
        flAdShimmer = findViewById(R.id.flAdShimmer);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilding here rather than in onCreate keeps the grid in step with the folder each time
        // the activity comes to the front.
        setRecycler();
    }

    private void setRecycler() {

        // getMyCreation runs before the grid is configured and, as a side effect, sets the
        // visibility of the grid and the empty-state text.
        myCreationAdapter = new MyCreationAdapter(this, getMyCreation());
        creation_list.setHasFixedSize(true);
        // Three items per row, so for example seven files fill two full rows and one item on a
        // third.
        layoutManager = new GridLayoutManager(this, 3);
        creation_list.setLayoutManager(layoutManager);
        creation_list.setItemAnimator(new DefaultItemAnimator());
        creation_list.setAdapter(myCreationAdapter);
        myCreationAdapter.notifyDataSetChanged();
    }

    private RecyclerView.LayoutManager layoutManager;

    private ArrayList<MyAlbumMediaFile> getMyCreation() {
        ArrayList<MyAlbumMediaFile> getModelArrayList = new ArrayList<>();
        // Resolves to the external storage root followed by /DCIM/BodyShapeEditor.
        String path = Environment.getExternalStorageDirectory().toString().concat("/DCIM/").concat("BodyShapeEditor");

        File directory = new File(path);
        // File.listFiles returns null when the path is not a directory or cannot be read, so a
        // missing folder gives null here.
        files = directory.listFiles();

        // A null listing and an empty folder are treated the same: the empty-state text shows and
        // the grid is hidden.
        if (files == null || files.length == 0) {
            emptyState.setVisibility(View.VISIBLE);
            creation_list.setVisibility(View.GONE);
        } else {
            // The banner is requested only in this branch, so an empty screen shows no ad.
            AdsManager.getInstance().showBannerAd(CreationActivity.this, frameLayout, flAdShimmer);
            creation_list.setVisibility(View.VISIBLE);
            emptyState.setVisibility(View.GONE);
            // Any exception ends the loop early, and the method returns only the items added
            // before it was thrown.
            try {
                for (int i = 0; i < files.length; i++) {
                    File file = files[i];
                    getModelArrayList.add(new MyAlbumMediaFile(file));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return getModelArrayList;
    }

    public void backPress() {
        // The back action runs only inside the interstitial callback, and the callback's result
        // argument is ignored.
        AdsManager.getInstance().showInterstitial(CreationActivity.this, res -> getOnBackPressedDispatcher().onBackPressed());
    }

    @Override
    public void onBackPressed() {
        // Sends the system back action through the same ad-first path as the button.
        backPress();
    }

    /**
     * Used as the screen name in the close event.
     */
    private final String TAG = CreationActivity.class.getSimpleName();

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsManager.getInstance().sendAnalytics("activity_close", TAG);
    }
}
