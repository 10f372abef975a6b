/*
 * Shows a saved image whose filesystem path comes in the "path" intent extra, loads it with Glide
 * and shows a native ad, offering share, delete and back actions that each log an analytics click
 * first. Delete goes through a confirmation dialog built in mDelete; confirming removes the file
 * and calls backPress, which performs system back navigation only from inside the interstitial
 * callback. The on-screen back button also waits for the interstitial, but then restarts
 * MainActivity and clears the task instead. sharePhoto sends the image directly to one named app
 * if it is installed, otherwise it opens that app's store page.
 */
package com.brabetra.shapeeditor;

import static android.view.ViewGroup.LayoutParams.MATCH_PARENT;
import static android.view.ViewGroup.LayoutParams.WRAP_CONTENT;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabetra.shapeeditor.adapter.ShareAdapter;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.modal.ExploreDataModel;
import com.brabetra.shapeeditor.util.Utils;

import java.io.File;
import java.util.ArrayList;

public class PreviewActivity extends AppCompatActivity {
    public File file;
    public ImageView btnShare;
    public ImageView btnDelete;
    public LinearLayout deleteImage;
    public ArrayList<ExploreDataModel> exploreDataModels;
    public ShareAdapter mAdapter;
    public ImageView btnBack;
    public Bitmap myBP;
    public String path;
    public Window mWindow;
    public Dialog deleteImageDialog;
    public RecyclerView shareRV;
    public ImageView myImg;
    private final String TAG = PreviewActivity.class.getSimpleName();
    private FrameLayout banner_container;
    private ShimmerFrameLayout flAdShimmer;

    /**
     * Sets the layout on every call, so each call inflates fresh views and attaches fresh
     * listeners. The file passed in, not the field, is the one deleted. If the file no longer
     * exists, confirming only closes the dialog and nothing navigates.
     */
    public void mDelete(File file) {
        deleteImageDialog.setContentView(R.layout.delete_image_dialog);
        // With cancel disabled, the back key and outside taps cannot close the dialog, so the user
        // must press one of its two buttons.
        deleteImageDialog.setCancelable(false);
        deleteImageDialog.getWindow().setGravity(Gravity.CENTER);
        mWindow = deleteImageDialog.getWindow();
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // MATCH_PARENT width, so the dialog spans the screen width.
        mWindow.setLayout(MATCH_PARENT, WRAP_CONTENT);
        deleteImageDialog.show();
        TextView btnDeleteConfirm = deleteImageDialog.findViewById(R.id.deleteImage);
        TextView deleteCancelDialog = deleteImageDialog.findViewById(R.id.cancelDialog);
        btnDeleteConfirm.setOnClickListener(v -> {
            deleteImageDialog.dismiss();
            AnalyticsManager.getInstance().sendAnalytics("clicked", "PreviewImageActivity_btnDeleteYES");
            if (file.exists()) {
                file.delete();
                backPress();
            }
        });
        deleteCancelDialog.setOnClickListener(v -> {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "PreviewImageActivity_btnDeleteNO");
            deleteImageDialog.dismiss();
        });
    }

    /**
     * Navigation runs inside the interstitial callback, so it happens only when the ad manager
     * invokes that callback.
     */
    public void backPress() {
        AdsManager.getInstance().showInterstitial(PreviewActivity.this, b -> {
            // The dispatcher's fallback runs the framework's default back handling, not this
            // class's onBackPressed override, so this does not loop back into backPress.
            getOnBackPressedDispatcher().onBackPressed();
        });
    }

    /**
     * Sends the system back key through the same interstitial-then-back path used after a delete.
     */
    @Override
    public void onBackPressed() {
        backPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview2);
        AnalyticsManager.getInstance().sendAnalytics("opened", "PreviewImageActivity");

        banner_container = findViewById(R.id.nativeAdd);
        flAdShimmer = findViewById(R.id.flAdShimmer);

        myImg = findViewById(R.id.imageView);
        btnBack = findViewById(R.id.btnBack);

        // The launching intent must carry extras with a "path" entry holding a plain filesystem
        // path, because both File and Uri.fromFile below treat it as one.
        path = getIntent().getExtras().getString("path");
        file = new File(path);

        // Decodes the whole image into memory at full size; decodeFile returns null if the file is
        // missing or cannot be decoded.
        myBP = BitmapFactory.decodeFile(path);

        // One dialog instance is created here and reused by every mDelete call.
        deleteImageDialog = new Dialog(this);

        // Glide loads the image asynchronously and ties the request to this activity's lifecycle.
        Glide.with(this).load(Uri.fromFile(file)).into(this.myImg);
        AdsManager.getInstance().showNativeAd(banner_container, getLayoutInflater(), R.layout.ad_native_without_media, flAdShimmer);
        deleteImage = findViewById(R.id.delete);
        LinearLayout shareLayout = findViewById(R.id.ivShare);

        // Unlike system back, this starts MainActivity and then finishAffinity closes this
        // activity and those below it in the task, which leaves MainActivity as the root. The
        // click is logged only once the ad callback runs.
        btnBack.setOnClickListener(view -> AdsManager.getInstance().showInterstitial(PreviewActivity.this, b -> {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "PreviewImageActivity_btnBack");
            Intent intent = new Intent(PreviewActivity.this, MainActivity.class);
            startActivity(intent);
            finishAffinity();
        }));

        shareLayout.setOnClickListener(view -> {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "PreviewImageActivity_btnShare");
            Utils.mShare(path, PreviewActivity.this);
        });

        deleteImage.setOnClickListener(v -> {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "PreviewImageActivity_btnDelete");
            mDelete(file);
        });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsManager.getInstance().sendAnalytics("activity_close", TAG);
    }

    /**
     * Scans the file first so the callback receives a content uri for EXTRA_STREAM. Then it sends
     * ACTION_SEND restricted to appPkg. Inside the lambda, path is the scanned path and shadows
     * the field.
     */
    public void sharePhoto(String appPkg) {
        if (isPackageInstalled(appPkg, PreviewActivity.this)) {
            // For a plain path without a scheme, Uri.parse(...).getPath() returns the same string.
            MediaScannerConnection.scanFile(PreviewActivity.this, new String[]{Uri.parse(this.path).getPath()}, null, (path, uri) -> {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("image/png");
                shareIntent.putExtra(Intent.EXTRA_TEXT, "This amazing photo is created in: \n https://play.google.com/store/apps/details?id=" + getPackageName());
                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                shareIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                shareIntent.setPackage(appPkg);
                PreviewActivity.this.startActivity(shareIntent);
            });
        } else {
            // When the package is not installed, a market: uri opens the store listing for appPkg.
            Toast.makeText(PreviewActivity.this, "Can't find this App, please download and try it again", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse("market://details?id=" + appPkg));
            this.startActivity(intent);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException when no package with that name is visible, so
     * any successful lookup means installed. The GET_META_DATA flag does not affect that test.
     */
    public static boolean isPackageInstalled(String packageName, Context context) {
        try {
            context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
