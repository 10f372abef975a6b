/*
 * Previews an image whose path arrives in the "path" extra and saves it as a JPEG under
 * DCIM/BodyShapeEditor, with or without a watermark. The "is_ads_enabled" preference decides which
 * buttons appear: when true, only the premium save button shows; otherwise a watermarked save and
 * an unwatermarked save show. The watermarked save runs after an interstitial, and the
 * unwatermarked save runs after an earned rewarded ad and needs a network connection. All three
 * buttons end in saveImageToGallery, which writes the file, opens ShareActivity and finishes this
 * activity. addWatermark composites the bundled mark, and saveImage is a separate MediaStore-based
 * PNG writer.
 */
package com.brabetra.shapeeditor;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.manager.SharedPreferencesManager;
import com.brabetra.shapeeditor.manager.resume.ResumeOpenAdManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class SaveImageActivity extends AppCompatActivity {

    public ImageView ivSave, ivWaterMarkPreview;
    public ConstraintLayout btnWithWaterMark, btnWithOutWaterMark, btnPremiumUserSave;
    public String path;

    /**
     * Returns a new ARGB_8888 bitmap. The watermark is scaled so its height is heightRatio times the
     * source height, then placed bottom-right, 20 px from the right edge and 10 px from the bottom.
     * Example: a 1000x2000 source with a 400x100 mark and heightRatio=0.08 gives scale 1.6. The mark becomes
     * 640x160 and lands at (340, 1830). Draw failures are swallowed, so the result may lack the
     * source or the mark.
     */
    public static Bitmap addWatermark(Bitmap src, Bitmap watermark, float heightRatio) {
        int width = src.getWidth();
        int height = src.getHeight();
        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // FILTER_BITMAP_FLAG smooths the scaled watermark, and the other flags smooth edges and
        // reduce banding.
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG | Paint.DITHER_FLAG);
        Canvas canvas = new Canvas(output);
        try {
            canvas.drawBitmap(src, 0.0f, 0.0f, paint);
        } catch (Exception ignored) {

        }
        float scale = ((float) height) * heightRatio / ((float) watermark.getHeight());
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        RectF markBounds = new RectF(0.0f, 0.0f, (float) watermark.getWidth(), (float) watermark.getHeight());
        // mapRect turns the original watermark bounds into their scaled size, so the translation
        // below uses scaled width and height. postTranslate applies after the scale, so the
        // offsets are in output pixels.
        matrix.mapRect(markBounds);
        matrix.postTranslate((((float) width) - markBounds.width()) - 20.0f, (((float) height) - markBounds.height()) - 10.0f);
        try {
            canvas.drawBitmap(watermark, matrix, paint);
        } catch (Exception ignored) {

        }
        return output;
    }

    private void backPress() {
        AdsManager.getInstance().showInterstitial(SaveImageActivity.this, b -> getOnBackPressedDispatcher().onBackPressed());
    }

    /**
     * On Q and later it inserts a MediaStore row named imageName with a PNG type under
     * DCIM/BodyShapeEditor and writes through the returned uri. Before Q it writes imageName.png
     * into the public DCIM folder and also adds a separate copy through insertImage. Stream and
     * resolver exceptions propagate to the caller.
     */
    private void saveImage(Bitmap finalBitmap, String imageName, boolean showWatermark) throws IOException {
        OutputStream fos;
        File file;
        // The watermark is applied before the branch, so both storage branches write the marked
        // bitmap.
        if (showWatermark)
            finalBitmap = addWatermark(finalBitmap, BitmapFactory.decodeResource(this.getResources(), R.drawable.watermark), 0.08f);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentResolver resolver = getContentResolver();
            ContentValues contentValues = new ContentValues();
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, imageName);
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/BodyShapeEditor");
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
            fos = resolver.openOutputStream(imageUri);
        } else {
            String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM + "/BodyShapeEditor").toString();
            file = new File(imagesDir, imageName + ".png");
            MediaStore.Images.Media.insertImage(getContentResolver(), finalBitmap, imageName, "");
            fos = new FileOutputStream(file);
        }
        // PNG is lossless, so the quality value 100 is ignored.
        finalBitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);

        fos.flush();
        fos.close();


        Intent intent = new Intent(this, ShareActivity.class);
        // This forwards the activity's input path, not the location just written.
        intent.putExtra("path", path);
        intent.putExtra("showWaterMark", showWatermark);
        intent.putExtra("isCreation", false);
        startActivity(intent);
    }

    /**
     * Returns true only for an active Wi-Fi or cellular connection. Below M it also requires
     * NetworkInfo to report connected. From M on it checks only the active network's transports,
     * so other transports give false. Any exception, including a null capabilities result, is
     * caught and gives false.
     */
    public boolean isNetworkAvailable(final Context context) {
        if (context == null) return false;
        try {
            final ConnectivityManager connectivityManager = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE));
            if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.M) {
                    NetworkInfo netInfo = connectivityManager.getActiveNetworkInfo();
                    if (netInfo != null) {
                        return netInfo.isConnected() && (netInfo.getType() == ConnectivityManager.TYPE_WIFI || netInfo.getType() == ConnectivityManager.TYPE_MOBILE);
                    }
                } else {
                    Network network = connectivityManager.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities nc = connectivityManager.getNetworkCapabilities(network);
                        return (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) || nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI));
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        backPress();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_save_image);
        AnalyticsManager.getInstance().sendAnalytics("opened", "SaveImageActivity");

        // Starts loading the rewarded ad early so it has time to be ready before the unwatermarked
        // save is pressed.
        AdsManager.getInstance().loadRewardedAd(this);

        ivSave = findViewById(R.id.ivSaveImage);
        ivWaterMarkPreview = findViewById(R.id.ivWaterMarkPreview);
        btnWithWaterMark = findViewById(R.id.btnWithWaterMark);
        btnWithOutWaterMark = findViewById(R.id.btnWithOutWaterMark);
        btnPremiumUserSave = findViewById(R.id.btnPremiumUserSave);

        FrameLayout bannerContainer = findViewById(R.id.nativeAd);
        ShimmerFrameLayout flAdShimmer = findViewById(R.id.flAdShimmer);
        AdsManager.getInstance().showNativeAd(bannerContainer, getLayoutInflater(), R.layout.ad_native_without_media, flAdShimmer);

        // When the preference is true, only the premium button shows and it saves without a mark.
        // Otherwise the watermark preview and both choice buttons show.
        if (SharedPreferencesManager.getInstance().getBoolean("is_ads_enabled")) {
            ivWaterMarkPreview.setVisibility(View.GONE);
            btnPremiumUserSave.setVisibility(View.VISIBLE);
            btnWithWaterMark.setVisibility(View.GONE);
            btnWithOutWaterMark.setVisibility(View.GONE);
        } else {
            ivWaterMarkPreview.setVisibility(View.VISIBLE);
            btnPremiumUserSave.setVisibility(View.GONE);
            btnWithWaterMark.setVisibility(View.VISIBLE);
            btnWithOutWaterMark.setVisibility(View.VISIBLE);
        }

        // The same string is parsed as a uri for the preview and used as a file path for decoding,
        // and a plain filesystem path works for both.
        path = getIntent().getStringExtra("path");

        Uri imageUri = Uri.parse(path);
        ivSave.setImageURI(imageUri);

        // Decoded once at full size; all three click handlers capture this same bitmap.
        Bitmap myBitmap = BitmapFactory.decodeFile(path);


        Date currentTime = new Date();
        SimpleDateFormat dateFormat = new SimpleDateFormat("yy-MM-dd  HH:mm:ss", Locale.US);
        String date = dateFormat.format(currentTime);

        btnWithWaterMark.setOnClickListener(view -> {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "SaveImageActivity_btnWithWaterMark");
            // The watermarked save happens only inside the interstitial callback, after the ad
            // manager hands control back.
            AdsManager.getInstance().showInterstitial(SaveImageActivity.this, b -> {
                try {
                    saveImageToGallery(SaveImageActivity.this, myBitmap, true);
                } catch (Exception e) {
                    Log.e("imagePath", "exception" + e);
                }
            });

        });

        btnPremiumUserSave.setOnClickListener(view -> {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "SaveImageActivity_btnPremiumUserSave");
            try {
                saveImageToGallery(SaveImageActivity.this, myBitmap, false);
            } catch (Exception e) {
                Log.e("imagePath", "exception" + e);
            }
        });

        btnWithOutWaterMark.setOnClickListener(view -> {
            // Offline, only the toast is shown, and neither the ad nor the save runs.
            if (isNetworkAvailable(SaveImageActivity.this)) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "SaveImageActivity_btnWithOutWaterMark");

                // If the ad is not loaded, this starts a load, but the show call below still runs
                // immediately.
                if (AdsManager.getInstance().isRewardedAdNotLoaded()) {
                    AdsManager.getInstance().loadRewardedAd(SaveImageActivity.this);
                    Log.d("AdsManager", "The rewarded ad wasn't ready yet.");
                }
                // This static flag is set before the ad and cleared only when a reward is earned,
                // so it stays true if no reward is earned.
                ResumeOpenAdManager.isRewardedClicked = true;
                AdsManager.getInstance().showRewardedVideo(SaveImageActivity.this, earned -> {
                    // The save runs only when the callback reports the reward as earned.
                    if (earned) try {
                        ResumeOpenAdManager.isRewardedClicked = false;
                        saveImageToGallery(SaveImageActivity.this, myBitmap, false);
                    } catch (Exception e) {
                        Log.e("imagePath", "exception" + e);
                    }
                });
            } else {
                Toast.makeText(SaveImageActivity.this, "No Internet connection.", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Writes directly to a file path rather than through MediaStore, with a name built from the
     * current epoch milliseconds plus ".jpg". The directory is created if missing. If creation
     * fails, opening the stream throws, and the catch shows "Failed to save image".
     */
    public void saveImageToGallery(Activity context, Bitmap bitmap, boolean showWatermark) {
        String imagesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString() + "/BodyShapeEditor/";

        String imageName = System.currentTimeMillis() + ".jpg";


        File dir = new File(imagesDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        File imageFile = new File(dir, imageName);

        try {
            // The watermark is applied to a new bitmap, and only that copy is compressed.
            if (showWatermark)
                bitmap = addWatermark(bitmap, BitmapFactory.decodeResource(getResources(), R.drawable.watermark), 0.08f);
            try (FileOutputStream fos = new FileOutputStream(imageFile)) {
                // For a null or recycled bitmap nothing is compressed, so the file is created
                // empty and the flow still continues to ShareActivity.
                if (bitmap != null && !bitmap.isRecycled()) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                }
                fos.flush();
            }

            // On Q and later the file is scanned and ShareActivity gets the scanned path plus
            // showWaterMark and isCreation. Below Q the intent carries only the absolute path.
            if ((android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) {
                // notify the MediaStore about the new file
                MediaScannerConnection.scanFile(context, new String[]{imageFile.getAbsolutePath()}, null, (path, uri) -> runOnUiThread(() -> {
                    Log.d("ImageSaved", "checking the path: " + path);
                    Log.d("ImageSaved", "checking the uri: " + uri);
                    // display a success message
                    Toast.makeText(this, "Image saved", Toast.LENGTH_SHORT).show();
                    Intent intent1 = new Intent(this, ShareActivity.class);
                    intent1.putExtra("path", path);
                    intent1.putExtra("showWaterMark", showWatermark);
                    intent1.putExtra("isCreation", false);
                    startActivity(intent1);
                    // Finishing here means back from ShareActivity does not return to this screen.
                    context.finish();
                }));
            } else {
                Intent intent = new Intent(context, ShareActivity.class);
                intent.putExtra("path", imageFile.getAbsolutePath());
                context.startActivity(intent);
                context.finish();
            }
        } catch (Exception e) {
            // Any failure while watermarking, writing or scanning setup lands here, and the user
            // sees only this toast.
            Toast.makeText(context, "Failed to save image", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
            Log.d("<saving>", e.getMessage());
            e.printStackTrace();
        }
    }
}
