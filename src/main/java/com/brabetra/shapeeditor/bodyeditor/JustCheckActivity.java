/*
 * Runs one body-editing tool on a single photo and keeps a file-backed undo/redo history of its
 * results. The photo arrives in Utils.mBitmap and is scaled on a background thread so its longer
 * side is at most 1500 pixels. It is then saved to original.png, and onCreated wires up the views
 * and chooses a BackPressed tool from the "function" intent extra. Step 0 is the original, held in
 * memory; step n is read from main_n.png. mIdCurrent is the step on screen, mIdLast is the newest
 * step, and mIdRequisite is the step undo or redo last asked for, whose load may still be in
 * progress.
 */
package com.brabetra.shapeeditor.bodyeditor;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.facebook.shimmer.ShimmerFrameLayout;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.photoeditor.dialog.LoadingDialog;
import com.brabetra.shapeeditor.util.Utils;

import crashreport.CrashReporter;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

public class JustCheckActivity extends AppCompatActivity implements View.OnClickListener, View.OnTouchListener, CapturePhotoUtils.PhotoLoadResponse {

    public static final int SAVED_PHOTO = 326;
    private final String TAG = "JustCheckActivity";
    /**
     * mOriginalBitmap is step 0 and is what onTouch shows while pressed; mCurrentBitmap is the
     * step on screen and the base that saveEffect draws a result onto.
     */
    public Bitmap mOriginalBitmap, mCurrentBitmap, mCurrentBitmap2;
    public ScaleImage mScaleImage;

    public FrameLayout mLoading, mBefore;
    public ConstraintLayout mTopUtils;
    public Button mUndoButton, mRedoButton;
    public ImageView mShare;

    public BackPressed mCurrentInterface;
    public Canvas mCanvas;
    public String mImagePath;
    /**
     * Runs ahead of mIdCurrent while a load started by undo or redo is still pending, so repeated
     * taps step on from the requested id and not from the shown one.
     */
    public int mIdRequisite;
    public int mIdCurrent;
    public int mIdLast;
    /**
     * Stays true until onCreated runs, so clicks and back presses do nothing before the image and
     * the tool are ready.
     */
    public boolean isBlocked = true;
    /**
     * Created while the activity is being built on the UI thread, so background threads use it to
     * post view work and finish back to that thread.
     */
    public Handler handler = new Handler();
    private FrameLayout nativeAd;
    private ShimmerFrameLayout shimmer;

    /**
     * Makes the current bitmap a new step and ends the activity, returning a mutable copy in
     * Utils.mBitmap with RESULT_OK.
     */
    public void addMainState() {
        sendEvent("Tool - V");
        mIdCurrent++;
        // Drops the redo branch above the new step. For example, with mIdCurrent 2 and mIdLast 5,
        // the new step is 3, main_3.png to main_5.png are deleted, and mIdLast becomes 3.
        for (int i = mIdCurrent; i <= mIdLast; i++) {
            this.deleteFile("main_" + i + ".png");
        }
        mIdLast = mIdCurrent;
        mIdRequisite = mIdCurrent;
        Utils.mBitmap = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
        setResult(RESULT_OK);
        finish();
    }

    /**
     * Shows an interstitial first and only then returns the current bitmap through Utils.mBitmap,
     * without adding a step.
     */
    public void just_close() {

        AdsManager.getInstance().showInterstitial(this, isAdWatched -> {
            try {
                mCurrentBitmap2 = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                Utils.mBitmap = mCurrentBitmap2;
                this.setResult(RESULT_OK);
                this.finish();
            } catch (IllegalStateException ise) {
                ise.printStackTrace();
                this.setResult(RESULT_CANCELED);
                this.finish();
                CrashReporter.getInstance().recordException(ise);
            }
        });
    }

    /**
     * Applies a load only if it moves further than the shown step in the direction that was asked
     * for. Suppose two quick redos request 1→2 and then 2→3, and 3 arrives first. mIdCurrent
     * becomes 3, and the late 1→2 answer is dropped because 3 is not below 2. A null bitmap rolls
     * mIdRequisite back to fromId.
     */
    @Override
    public void loadResponse(Bitmap bitmap, int fromId, int toId) {
        if (bitmap == null) {
            mIdRequisite = fromId;
        } else if (toId > fromId && mIdCurrent < toId || toId < fromId && toId < mIdCurrent) {
            if (bitmap.isMutable()) {
                mCurrentBitmap = bitmap;
            } else {
                // Keeps mCurrentBitmap mutable, as onCreate and the restore path also do.
                mCurrentBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
            mScaleImage.setImageBitmap(mCurrentBitmap);
            mIdCurrent = toId;
            mIdRequisite = toId;
            mScaleImage.resetToFitCenter();
        }
    }

    /**
     * Waits 1000 ms and shows an interstitial before acting on the back press. Afterwards it
     * leaves the activity if mTopUtils is visible; otherwise it passes the press to the active
     * tool with false.
     */
    @Override
    public void onBackPressed() {
        AnalyticsManager.getInstance().sendAnalytics("clicked", "on_back_press".concat(TAG));

        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                AdsManager.getInstance().showInterstitial(JustCheckActivity.this, isAdWatched -> {
                    if (!isBlocked) {
                        if (mTopUtils.getVisibility() == View.VISIBLE) {
                            // JustCheckActivity.super reaches AppCompatActivity's onBackPressed
                            // from inside the callback; calling this class's override would start
                            // the delay and ad again.
                            JustCheckActivity.super.onBackPressed();
                        } else {
                            if (mCurrentInterface != null) {
                                mCurrentInterface.onBackPressed(false);
                            }
                        }
                    }
                });
            }
        }, 1000);
    }

    @Override
    public void onClick(View view) {
        if (!isBlocked) {
            switch (view.getId()) {
                case R.id.mRedoButton:
                    // Redo works only while a newer step exists. With mIdRequisite 2 and mIdLast
                    // 4, a tap requests main_3.png as the move from 2 to 3.
                    if (mIdRequisite < mIdLast) {
                        mIdRequisite++;
                        CapturePhotoUtils.getBitmapFromDisk(mIdRequisite - 1, mIdRequisite, "main_" + mIdRequisite + ".png", JustCheckActivity.this, JustCheckActivity.this);
                        sendEvent("Tool - Forward");
                    }
                    break;
                case R.id.mShare:
                    AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_redo".concat(TAG));
                    AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_share".concat(TAG));
                    sendEvent("Photo saved");
                    break;
                case R.id.mUndoButton:
                    AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_redo".concat(TAG));
                    AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_undo".concat(TAG));
                    // Steps above 1 are loaded from their files in the background. Going from 1 to
                    // 0 needs no file: it copies the in-memory original right away.
                    if (mIdRequisite > 1) {
                        mIdRequisite--;
                        CapturePhotoUtils.getBitmapFromDisk(mIdRequisite + 1, mIdRequisite, "main_" + mIdRequisite + ".png", JustCheckActivity.this, JustCheckActivity.this);
                        sendEvent("Tool - Back");
                    } else if (mIdRequisite == 1) {
                        // Both ids are set to 0 here because no asynchronous load is involved, so
                        // loadResponse is never called for this move.
                        mIdRequisite = mIdCurrent = 0;
                        mCurrentBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        mScaleImage.setImageBitmap(mCurrentBitmap);
                        sendEvent("Tool - Back");
                        mScaleImage.resetToFitCenter();
                    }
                    break;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_just_check);
        nativeAd = findViewById(R.id.native_ad_container);
        shimmer = findViewById(R.id.shimmer);

        AnalyticsManager.getInstance().sendAnalytics("activity_open", TAG);

        AdsManager.getInstance().showBannerAd(JustCheckActivity.this, nativeAd, shimmer);
        if (AdsManager.getInstance().isRewardedAdNotLoaded()) {
            AdsManager.getInstance().loadRewardedAd(JustCheckActivity.this);
        }

        LoadingDialog loadingDialog = new LoadingDialog(JustCheckActivity.this);

        loadingDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(android.graphics.Color.TRANSPARENT));
        loadingDialog.show();

        // Dismisses the loading dialog after a fixed 2000 ms, whether or not the image has
        // finished preparing. It first checks that the activity is not finishing and still has a
        // window.
        Handler handlerBg = new Handler(Objects.requireNonNull(Looper.myLooper()));
        handlerBg.postDelayed(() -> {
            if (!isFinishing())
                if (getWindow() != null) {
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                }
        }, 2000);

        // A null state means a fresh start; otherwise the activity is being recreated and rebuilds
        // itself from files that are already on disk.
        if (savedInstanceState == null) {
            // Removes every .jpg and .png left in the files directory, including main_n.png and
            // original.png from an earlier session, so that old steps cannot appear in the new
            // history.
            String[] allFiles = this.getFilesDir().list();
            for (String file : allFiles) {
                if (file.endsWith(".jpg") || file.endsWith(".png")){
                    this.deleteFile(file);
                }
            }

            mImagePath = getIntent().getStringExtra("path");
            // Scaling and copying large bitmaps run off the UI thread; only onCreated is posted
            // back to it.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    options.inMutable = true;
                    try {
                        Bitmap bitmap = Utils.mBitmap;
                        if (bitmap == null) {
                            finish();
                            return;
                        }
                        int width = bitmap.getWidth();
                        int height = bitmap.getHeight();
                        int max = Math.max(width, height);
                        // A 3000x2000 photo gives scaleValue 0.5 and becomes 1500x1000. A 1200x800
                        // photo is used as it is.
                        if (max > 1500F) {
                            float scaleValue = 1500F / max;
                            int scaleWidth = (int) (width * scaleValue);
                            int scaleHeight = (int) (height * scaleValue);
                            mOriginalBitmap = Bitmap.createScaledBitmap(bitmap, scaleWidth, scaleHeight, true);
                            mCurrentBitmap2 = Bitmap.createBitmap(scaleWidth, scaleHeight, Bitmap.Config.ARGB_8888);
                        } else {
                            mOriginalBitmap = bitmap;
                        }
                        if (mOriginalBitmap == null) {
                            finish();
                            return;
                        }
                        // Makes sure step 0 is mutable before mCurrentBitmap is copied from it.
                        if (!mOriginalBitmap.isMutable()) {
                            mOriginalBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                        }
                        mCurrentBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);

                        // original.png is the only source of step 0 after a recreation. It is
                        // written on its own thread, and onCreated does not wait for it.
                        Thread mThread = new Thread(new Runnable() {
                            public void run() {
                                try (FileOutputStream fos = JustCheckActivity.this.openFileOutput("original.png", JustCheckActivity.MODE_PRIVATE)) {
                                    mOriginalBitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                                } catch (Exception e) {
                                    Log.d("My", "Error (save Original): " + e.getMessage());
                                }
                            }
                        });
                        mThread.start();
                        // onCreated finds and changes views, so it is posted to the UI thread.
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                onCreated();
                            }
                        });
                    } catch (Exception | OutOfMemoryError e) {
                        // The bitmap cannot be prepared, so the activity finishes.
                        handler.post(JustCheckActivity.this::finish);
                    }
                }
            };

            Thread thread = new Thread(runnable);
            thread.start();
        } else {
            // Only the counters survive in the Bundle. mIdRequisite is set equal to mIdCurrent, so
            // any load that was pending before recreation is given up.
            mIdLast = savedInstanceState.getInt("mIdLast");
            mIdCurrent = savedInstanceState.getInt("mIdCurrent");
            mIdRequisite = mIdCurrent;

            //DELETE TOOL FILES
            Runnable mRun = new Runnable() {
                public void run() {
                    try {
                        // Deletes tool_1, tool_2 and so on, stopping at the first number with
                        // neither a .jpg nor a .png file. If tool_2 is missing, for example,
                        // tool_3 is left in place.
                        int number = 0;
                        while (true) {
                            number++;
                            if (!JustCheckActivity.this.deleteFile("tool_" + number + ".jpg")
                                    && !JustCheckActivity.this.deleteFile("tool_" + number + ".png")) {
                                break;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        });
                    }
                }
            };
            Thread deleteFiles = new Thread(mRun);
            deleteFiles.start();
            // The photo comes back from original.png, and the shown step with it.
            new Thread(() -> {
                Bitmap original = null;
                try (FileInputStream in = openFileInput("original.png")) {
                    original = BitmapFactory.decodeStream(in);
                } catch (IOException e) {
                    Log.d("My", "Error (restore Original): " + e.getMessage());
                }
                Bitmap restored = original;
                // Inside this lambda, this is the activity. A missing or undecodable original.png
                // ends the activity; otherwise restoring and calling onCreated run on the UI
                // thread.
                handler.post(restored != null ? new RestoreBitmapsRunnable(this, restored) : this::finish);
            }).start();
        }
    }

    /**
     * Runs on the UI thread once mCurrentBitmap is ready. It binds the views, shows the bitmap,
     * lifts isBlocked and creates the tool that will receive back presses.
     */
    public void onCreated() {
        mScaleImage = findViewById(R.id.mScaleImage);
        mLoading = findViewById(R.id.loading);

        mTopUtils = findViewById(R.id.mTopUtils);
        mShare = findViewById(R.id.mShare);
        mBefore = findViewById(R.id.mBefore);
        mUndoButton = findViewById(R.id.mUndoButton);
        mRedoButton = findViewById(R.id.mRedoButton);

        mScaleImage.setImageBitmap(mCurrentBitmap);
        isBlocked = false;
        mLoading.setVisibility(View.GONE);

        mShare.setOnClickListener(this);
        mUndoButton.setOnClickListener(this);
        mRedoButton.setOnClickListener(this);
        
        sendEvent("Page - Edit zone");


        String function = getIntent().getStringExtra("function");
        // matches needs the whole extra to match the pattern, so for example "heights" does not
        // select Height and falls through to Waist.
        if (function.matches("height")) {
            mCurrentInterface = new Height(mCurrentBitmap, JustCheckActivity.this, mScaleImage);
        } else if (function.matches("manual")) {
            mCurrentInterface = new Manual(mCurrentBitmap, JustCheckActivity.this, mScaleImage, "Manual");
        } else if (function.matches("hips")) {
            mCurrentInterface = new Hips(mCurrentBitmap, JustCheckActivity.this, mScaleImage,"Hips");
        } else if (function.matches("enhance")) {
            mCurrentInterface = new Face(mCurrentBitmap, JustCheckActivity.this, mScaleImage);
        } else if (function.matches("chest")) {
            mCurrentInterface = new Chest(mCurrentBitmap, JustCheckActivity.this, mScaleImage, "Chest");
        } else if (function.matches("slim")) {
            mCurrentInterface = new Slim(mCurrentBitmap, JustCheckActivity.this, mScaleImage, "Slim");
        } else if (function.matches("eyes")) {
            // Some tools are shared between body parts and tell them apart by the label passed
            // last: Chest also serves "eyes", Hips serves "nose" and "ear", and Manual serves
            // "lip".
            mCurrentInterface = new Chest(mCurrentBitmap, JustCheckActivity.this, mScaleImage,"Eyes");
        } else if (function.matches("nose")) {
            mCurrentInterface = new Hips(mCurrentBitmap, JustCheckActivity.this, mScaleImage,"Nose");
        } else if (function.matches("lip")) {
            mCurrentInterface = new Manual(mCurrentBitmap, JustCheckActivity.this, mScaleImage,"Lips");
        } else if (function.matches("ear")) {
            mCurrentInterface = new Hips(mCurrentBitmap, JustCheckActivity.this, mScaleImage,"Ears");
        }
        else {
            mCurrentInterface = new Waist(mCurrentBitmap, JustCheckActivity.this, mScaleImage);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        AnalyticsManager.getInstance().sendAnalytics("activity_close", TAG);
        // A recreated activity restores from these files.
        if (isChangingConfigurations()) return;

        // Step files 0..mIdLast and original.png are deleted when the activity is destroyed for good.
        for (int i = 0; i <= mIdLast; i++) {
            deleteFile("main_" + i + ".png");
        }
        deleteFile("original.png");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Saves only the step counters; the bitmaps are rebuilt from original.png and
     * main_<mIdCurrent>.png by RestoreBitmapsRunnable.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt("mIdCurrent", mIdCurrent);
        outState.putInt("mIdLast", mIdLast);
    }

    /**
     * Gives a press-and-hold comparison: the original shows while the finger is down, and the
     * current step comes back on release or cancel. It returns true so the view keeps receiving
     * the rest of the gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mScaleImage.setImageBitmap(mOriginalBitmap);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                mScaleImage.setImageBitmap(mCurrentBitmap);
                break;
        }
        return true;
    }

    /**
     * After the interstitial, draws the tool's bitmap at the top-left corner over a fresh copy of
     * the current step and commits the result with addMainState.
     */
    public void saveEffect(final Bitmap bitmap) {
        AdsManager.getInstance().showInterstitial(JustCheckActivity.this, isAdWatched -> {
            try {
                mCurrentBitmap = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                mCanvas = new Canvas(mCurrentBitmap);
                mCanvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                addMainState();
            } catch (Exception e) {
            }
        });
    }

    public void sendEvent(String screen) {

    }

    /**
     * Implemented by the active tool; this activity passes false when back is pressed while
     * mTopUtils is hidden.
     */
    public interface BackPressed {
        void onBackPressed(boolean isInit);
    }
}
