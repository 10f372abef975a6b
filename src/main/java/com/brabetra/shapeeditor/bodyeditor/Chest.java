/*
 * Warps a circular patch of a photo so a body region bulges out or pinches in, with a movable,
 * resizable circle overlay and a seekbar for strength. The constructor runs onCreate, which binds
 * views and, one second later, shows a mutable copy of the bitmap, builds the circle overlay and
 * attaches the touch, click and seekbar listeners. Starting a seekbar drag cuts the circle's area
 * out of mCurrentBitmap and builds a grid of displacement vectors. Each value change redraws that
 * patch with drawBitmapMesh into mCurrentBitmap through mCanvas. saveState writes committed edits
 * as numbered PNG snapshots in app storage, and undo/redo reload them through CapturePhotoUtils,
 * whose loadResponse callback draws them back.
 */
package com.brabetra.shapeeditor.bodyeditor;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.Glide;
import com.brabetra.shapeeditor.LatestPremiumActivity;
import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.adapter.ToolsAdapter;
import com.brabetra.shapeeditor.customImagePicker.modal.ToolListModel;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.manager.SharedPreferencesManager;
import com.brabetra.shapeeditor.manager.resume.ResumeOpenAdManager;
import com.brabetra.shapeeditor.util.Utils;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Objects;

/**
 * Handles the activity's back press, clicks on undo, redo, discard and done, results of snapshot
 * loads from disk, touches on the circle and its resize handle, and pan/zoom notifications from
 * the image view.
 */
public class Chest implements JustCheckActivity.BackPressed, View.OnClickListener, CapturePhotoUtils.PhotoLoadResponse, View.OnTouchListener, ScaleImage.ScaleAndMoveInterface {
    /**
     * Per-vertex displacement pairs (x, y) for the mesh, computed once per edit in
     * onStartTrackingTouch. Each points from the patch center toward the vertex and is zero
     * outside the circle.
     */
    public float[] mIntermediatePoint;
    /**
     * Mesh vertex positions passed to drawBitmapMesh: the grid position plus the displacement
     * scaled by the current seekbar value.
     */
    public float[] mFinalPoint;
    public JustCheckActivity mActivity;
    /**
     * The unedited input. The before button shows it, and undo back to step 0 paints it over the
     * working copy.
     */
    public Bitmap mOriginalBitmap;
    /**
     * The patch cut from mCurrentBitmap when an edit starts. Every seekbar change warps this same
     * patch, so changes do not pile up; it is recycled on exit.
     */
    public Bitmap mOriginalSquare;
    public StartPointSeekBar mSeekbar;
    public RelativeLayout rlAutoManual;
    public LinearLayout llManual, llAuto;
    public ConstraintLayout containerMenuHome, csAuto;
    public RecyclerView rvBodyShapeTools;
    public ScaleImage mScaleImage;
    public ConstraintLayout mCircleLayout;
    /**
     * Circle diameter in view pixels. It is used both as the overlay size and, through the image
     * matrix, to find the patch bounds in bitmap pixels.
     */
    public int mCurrentSize;
    public ImageView mResizeImage;
    /**
     * Mutable working copy that mCanvas draws into and mScaleImage displays.
     */
    public Bitmap mCurrentBitmap;
    /**
     * True from a seekbar drag that started over the bitmap until the next saveState. While true,
     * value changes redraw the patch.
     */
    public boolean isEditing = false;
    /**
     * mIdCurrent is the snapshot index now drawn. xLeft/yTop are the patch's top-left in bitmap
     * pixels. mNumberOfVerts counts floats, two per vertex of a grid with mNumberOfColumns cells
     * per side.
     */
    public int mIdCurrent, xLeft, yTop, mNumberOfColumns, mNumberOfVerts;
    public Canvas mCanvas;
    /**
     * Spacing in patch pixels between neighbouring mesh vertices: patch width divided by
     * mNumberOfColumns.
     */
    public float step;
    public String comingFor;
    /**
     * Overwritten with comingFor in the constructor and appended to analytics event names.
     */
    private String TAG = "Chest";
    private ImageView mCancelButton;
    private TextView mDoneButton;
    private ConstraintLayout mParent;
    private ConstraintLayout.LayoutParams layoutParams;
    /**
     * mIdRequisite is the snapshot index undo/redo is heading for; mIdLast is the highest saved
     * index; lastCurrentSize is the diameter when a resize gesture began.
     */
    private int mIdRequisite, mIdLast, mMinSize, mMaxSize, lastCurrentSize;
    /**
     * xMax/yMax bound dragging to the view. firstX/firstY hold the finger-to-corner offset.
     * currentCenterX/Y and lastY are the reference point and baseline of a resize gesture.
     */
    private float xMax, yMax, firstX, firstY, currentCenterX, currentCenterY, lastY;
    private ImageView mCircleImage;
    /**
     * Pixels per dp, rounded. On resize it pulls the handle one dp inside the circle's edge.
     */
    private final int ONE_DP = Math.round(Resources.getSystem().getDisplayMetrics().density);

    private ConstraintLayout mMenuEnhance;
    private ConstraintLayout mBottomUtils;

    /**
     * Construction already binds views and schedules the delayed setup, so the activity's layout
     * must contain every id looked up in onCreate.
     */
    public Chest(Bitmap mOriginalBitmap, JustCheckActivity mActivity, ScaleImage mScaleImage, String comingFor) {
        this.mOriginalBitmap = mOriginalBitmap;
        this.mActivity = mActivity;
        this.mScaleImage = mScaleImage;
        this.comingFor = comingFor;
        this.TAG = comingFor;
        onCreate();
    }


    @SuppressLint("ClickableViewAccessibility")
    private void close(boolean apply) {
        // Snapshot files run from index 1 to mIdLast; deleting from 0 also covers a name that is
        // never written.
        for (int i = 0; i <= mIdLast; i++) {
            mActivity.deleteFile("tool_" + i + ".png");
        }
        mIdCurrent = -1;
        if (apply) {
            mActivity.sendEvent("Chest - V");
        } else {
            mActivity.sendEvent("Tool - X");
            mActivity.sendEvent("Chest - X");
        }
        mCircleLayout.removeAllViews();
        mParent.removeView(mCircleLayout);
        // layoutParams holds the resize handle's parameters at this point (createCircle assigns it
        // last).
        layoutParams.validate();
        if (mOriginalSquare != null) {
            mOriginalSquare.recycle();
        }
        mMenuEnhance.setVisibility(View.GONE);


        mActivity.mUndoButton.setOnClickListener(mActivity);
        mActivity.mRedoButton.setOnClickListener(mActivity);
        mCircleLayout.setOnTouchListener(null);
        mResizeImage.setOnTouchListener(null);
        mSeekbar.setOnSeekBarChangeListener(null);
        mScaleImage.setOnScaleAndMoveInterface(null);
        mCancelButton.setOnClickListener(null);
        mDoneButton.setOnClickListener(null);


        mActivity.mShare.setOnClickListener(mActivity);
        mActivity.mBefore.setOnTouchListener(mActivity);
        // Shows the activity's own current bitmap, not this tool's working copy.
        mScaleImage.setImageBitmap(mActivity.mCurrentBitmap);

        mActivity.mTopUtils.setVisibility(View.VISIBLE);
        mActivity.findViewById(R.id.saveCloseContainer).setVisibility(View.GONE);
    }


    /**
     * Create interface and set initial values
     */
    private void createCircle() {
        // Utils.bodyShapeEditType must be "femaleEdit" or "maleEdit" here, since circleResize is
        // dereferenced below without a null check. mMaxSize must already be set, which the delayed
        // block in onCreate does first.
        ConstraintLayout.LayoutParams circleLayoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        mCircleLayout = new ConstraintLayout(mActivity);
        mCircleLayout.setLayoutParams(circleLayoutParams);
        mCircleLayout.setBackgroundColor(Color.TRANSPARENT);
        Drawable circleResize = null;

        if (Utils.bodyShapeEditType.equals("femaleEdit")) {
            circleResize = mActivity.getResources().getDrawable(R.drawable.ic_chevron_lup_rdown_bg_female);
        } else if (Utils.bodyShapeEditType.equals("maleEdit")) {
            circleResize = mActivity.getResources().getDrawable(R.drawable.ic_chevron_lup_rdown_bg_male);
        }

        // Smallest diameter is 2.5 handle widths, capped at mMaxSize. Example: a 48 px handle and
        // mMaxSize 600 give mMinSize 120.
        mMinSize = (int) Math.min((circleResize.getIntrinsicWidth() * 2.5f), mMaxSize);
        // Start at a quarter of min plus max, e.g. (120 + 600) × 0.25 = 180. If the cap made min
        // equal max, the circle starts at that one size.
        mCurrentSize = mMinSize != mMaxSize ? (int) ((mMinSize + mMaxSize) * 0.25f) : mMinSize;
        mCircleImage = new ImageView(mActivity);

        if (Utils.bodyShapeEditType.equals("femaleEdit")) {
            Glide.with(mActivity).load(R.drawable.circle).into(mCircleImage);
        } else if (Utils.bodyShapeEditType.equals("maleEdit")) {
            Glide.with(mActivity).load(R.drawable.circle_male).into(mCircleImage);
        }



        // layoutParams is reassigned twice; it ends holding the handle's parameters, whose
        // circleRadius onTouch changes while resizing.
        layoutParams = new ConstraintLayout.LayoutParams(
                mCurrentSize,
                mCurrentSize
        );
        mCircleImage.setLayoutParams(layoutParams);
        mCircleImage.setId(R.id.mCircleImage);

        mResizeImage = new ImageView(mActivity);
        mResizeImage.setImageDrawable(circleResize);
        layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT
        );
        // ConstraintLayout measures circleAngle clockwise from the top, so 135° places the handle
        // at the lower right. It sits on a radius of half the diameter, i.e. on the circle's edge.
        layoutParams.circleAngle = 135.0f;
        layoutParams.circleConstraint = mCircleImage.getId();
        layoutParams.circleRadius = mCurrentSize / 2;
        mResizeImage.setLayoutParams(layoutParams);
        mResizeImage.setId(R.id.mResizeImage);

        mCircleLayout.addView(mCircleImage);
        mCircleLayout.addView(mResizeImage);
        // Centres the overlay in the image view. The subtraction is integer division before the
        // float conversion, so odd differences lose half a pixel.
        mCircleLayout.setTranslationX((mScaleImage.getMeasuredWidth() - mCurrentSize) / 2);
        mCircleLayout.setTranslationY((mScaleImage.getMeasuredHeight() - mCurrentSize) / 2);
        // Index 1 puts the overlay just above the parent's first child.
        mParent.addView(mCircleLayout, 1);
    }

    /**
     * Builds the horizontal preset list only when comingFor is "Eyes". "Oval Eye" sets strength 20
     * and "Rounded Eye" 40 through auto.
     */
    private void initAdapter(String comingFor) {
        if (Objects.equals(comingFor, "Eyes")) {
            ArrayList<ToolListModel> list = new ArrayList<>(Arrays.asList(
                    new ToolListModel(R.drawable.ic_eye, "Rounded Eye"),
                    new ToolListModel(R.drawable.ic_eye, "Oval Eye")
            ));

            rvBodyShapeTools.setLayoutManager(new LinearLayoutManager(mActivity,LinearLayoutManager.HORIZONTAL, false));
            rvBodyShapeTools.setAdapter(new ToolsAdapter(mActivity, list, new ToolsAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(String name) {

                    AnalyticsManager.getInstance().sendAnalytics("clicked", TAG + name);
                    switch (name) {
                        case "Oval Eye":
                            auto(mSeekbar, 20);
                            break;
                        case "Rounded Eye":
                            auto(mSeekbar, 40);
                            break;
                    }
                }
            }));
        }
    }

    /**
     * Find all views and set up the listeners
     */
    @SuppressLint("ClickableViewAccessibility")
    private void onCreate() {

        AnalyticsManager.getInstance().sendAnalytics("activity_open", TAG);


        mBottomUtils = mActivity.findViewById(R.id.mBottomUtils);
        mCancelButton = mActivity.findViewById(R.id.iv_discard);
        mDoneButton = mActivity.findViewById(R.id.btnNext);
        mParent = mActivity.findViewById(R.id.page);
        mMenuEnhance = mActivity.findViewById(R.id.seekbarWithTwoIcon);
        mSeekbar = mActivity.findViewById(R.id.SWTI_seekbar);
        llAuto = mActivity.findViewById(R.id.llAuto);
        llManual = mActivity.findViewById(R.id.llManual);
        containerMenuHome = mActivity.findViewById(R.id.containerMenuHome);
        csAuto = mActivity.findViewById(R.id.csAuto);
        rlAutoManual = mActivity.findViewById(R.id.rlAutoManual);
        rvBodyShapeTools = mActivity.findViewById(R.id.rvBodyShapeTools);

        // Auto and Manual are two tabs. Each swaps the red/gray backgrounds and shows either the
        // preset list (csAuto) or the manual menu.
        llAuto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", TAG + "Auto");
                llManual.setBackground(mActivity.getResources().getDrawable(R.drawable.rounded_bg_gray));
                llAuto.setBackground(mActivity.getResources().getDrawable(R.drawable.rounded_bg_red));
                csAuto.setVisibility(View.VISIBLE);
                containerMenuHome.setVisibility(View.INVISIBLE);

            }
        });

        llManual.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", TAG + "Manual");
                llManual.setBackground(mActivity.getResources().getDrawable(R.drawable.rounded_bg_red));
                llAuto.setBackground(mActivity.getResources().getDrawable(R.drawable.rounded_bg_gray));
                csAuto.setVisibility(View.INVISIBLE);
                containerMenuHome.setVisibility(View.VISIBLE);

            }
        });


        Glide.with(mActivity).load(R.drawable.ic_arrows_minimize)
                .into((ImageView) mActivity.findViewById(R.id.SWTI_1));
        Glide.with(mActivity).load(R.drawable.ic_arrows_maximize)
                .into((ImageView) mActivity.findViewById(R.id.SWTI_2));
        // Create bitmap
        mCurrentBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // While pressed, the before button shows the original; release or cancel shows the working
        // copy. Returning true keeps the button receiving the release event.
        mActivity.mBefore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.e("Touch", "Checking 2");
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mScaleImage.setImageBitmap(mOriginalBitmap);
                        return true;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        mScaleImage.setImageBitmap(mCurrentBitmap);
                        return true;
                }
                return true;
            }
        });


        // Everything in this block reads view measurements and the image's calculated minimum
        // scale as they are one second after construction.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Set bitmap
                mScaleImage.setImageBitmap(mCurrentBitmap);
                mScaleImage.setOnScaleAndMoveInterface(Chest.this);

                // Largest diameter is the bitmap's shorter side in screen pixels at minimum zoom.
                // Example: a 1200×1600 bitmap at scale 0.5 gives 600.
                mMaxSize = (int) (Math.min(
                        mOriginalBitmap.getHeight(),
                        mOriginalBitmap.getWidth()
                ) * mScaleImage.getCalculatedMinScale());
                xMax = mScaleImage.getMeasuredWidth();
                yMax = mScaleImage.getMeasuredHeight();


                // The overlay, canvas and listeners are created in this order, so no touch or
                // click handler here can run before mCanvas and mCircleLayout exist.
                mActivity.isBlocked = false;
                createCircle();
                mCircleLayout.setOnTouchListener(Chest.this);
                mResizeImage.setOnTouchListener(Chest.this);
                // Every warp, undo and redo draw goes through this canvas into mCurrentBitmap.
                mCanvas = new Canvas(mCurrentBitmap);
                mActivity.mUndoButton.setOnClickListener(Chest.this);
                mActivity.mRedoButton.setOnClickListener(Chest.this);
                mCancelButton.setOnClickListener(Chest.this);
                mDoneButton.setOnClickListener(Chest.this);

                ((TextView) mActivity.findViewById(R.id.txttitle)).setText(comingFor);


                // The Eyes variant adds the auto/manual tabs and shows the pinch-zoom hint dialog
                // unless the user ticked "don't show again".
                if (Objects.equals(comingFor, "Eyes")) {
                    rlAutoManual.setVisibility(View.VISIBLE);
                    initAdapter(comingFor);
                    ((TextView) mActivity.findViewById(R.id.txttitle)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_eye, 0, 0, 0);
                    if (SharedPreferencesManager.getInstance().getBoolean("showGif", true)){
                        showGifDialog(mActivity,false);
                    }
                } else if (Objects.equals(comingFor, "Chest")) {
                    ((TextView) mActivity.findViewById(R.id.txttitle)).setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_chest_body_shape_female, 0, 0, 0);
                }

                // Symmetric range: negative values pinch the patch inward, positive values push it
                // outward, zero leaves it unchanged.
                mSeekbar.setAbsoluteMinMaxValue(-50, 50);
                mSeekbar.setProgress(0);
                mSeekbar.setOnSeekBarChangeListener(seekBarChangeListener);
                mMenuEnhance.setVisibility(View.VISIBLE);
                mActivity.mShare.setOnClickListener(null);
                mActivity.mTopUtils.setVisibility(View.GONE);
                mActivity.sendEvent("Chest - open");
                if (isEditing) {
                    isEditing = false;
                }
            }
        }, 1000);
    }



    /**
     * Commits a pending warp as a new snapshot. Trace: mIdCurrent 2 and mIdLast 4 become 3; files
     * tool_3 and tool_4 are deleted; mIdLast and mIdRequisite become 3; tool_3 is written. Any
     * redo history is dropped.
     */
    private void saveState() {
        if (isEditing) {
            // isEditing is cleared before the seekbar is reset, so even if setProgress(0) notifies
            // the listener, the change callback skips drawing and the warped pixels stay.
            isEditing = false;
            if (mSeekbar.getProgress() != 0) {
                mSeekbar.setProgress(0);
                mIdCurrent++;
                for (int i = mIdCurrent; i <= mIdLast; i++) {
                    mActivity.deleteFile("tool_" + i + ".png");
                }
                mIdRequisite = mIdLast = mIdCurrent;
                // The PNG is compressed from a copy on a background thread, so later edits to
                // mCurrentBitmap do not change the saved snapshot.
                final Bitmap copy = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
                final String fileName = "tool_" + mIdCurrent + ".png";
                final Handler handler = new Handler();
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        try (FileOutputStream out = mActivity.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                            copy.compress(Bitmap.CompressFormat.PNG, 100, out);
                            // close sets mIdCurrent to -1 when leaving, so a write that finishes
                            // after that removes its file.
                            if (mIdCurrent == -1) {
                                // it means that we have to delete this image
                                mActivity.deleteFile(fileName);
                            }
                        } catch (Exception e) {
                            Log.d("My", "Error (save Bitmap): " + e.getMessage());
                        }
                        handler.post(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    }
                }).start();
            }
        }
    }

    /**
     * Premium offer dialog. Cancel opens the premium screen. Watch Ad shows a rewarded video if
     * wifi or cellular is up, and on completion saves mCurrentBitmap through the activity.
     */
    private void showDialog() {
        View exitView = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_premium, null);
        final AlertDialog exitDialog = new AlertDialog.Builder(mActivity).create();
        TextView cancel = exitView.findViewById(R.id.tv_cancel);
        TextView watchAd = exitView.findViewById(R.id.tv_watchAd);


        exitDialog.setView(exitView);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();

                Utils.imageScaleTypeActivity = "premiumActivity";

                Intent intent = new Intent(mActivity, LatestPremiumActivity.class);
                intent.putExtra("fromEditor", true);
                mActivity.startActivity(intent);

            }
        });

        watchAd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
                if (isNetworkAvailable(mActivity)) {
                    // When no rewarded ad is loaded, this starts a load and shows a toast, then
                    // still calls showRewardedVideo below.
                    if (AdsManager.getInstance().isRewardedAdNotLoaded()) {
                        AdsManager.getInstance().loadRewardedAd(mActivity);
                        Log.d("AdsManager", "The rewarded ad wasn't ready yet.");
                        Toast.makeText(mActivity, "Network error", Toast.LENGTH_SHORT).show();
                    }
                    ResumeOpenAdManager.isRewardedClicked = true;
                    AdsManager.getInstance().showRewardedVideo(mActivity, b -> {

                        if (b) {
                            ResumeOpenAdManager.isRewardedClicked = false;
                            Log.e("SampleDev", "Checking the add complete listener");

                            boolean isSave = isEditing;
                            mActivity.saveEffect(mCurrentBitmap);
                        }
                    });
                }
            }
        });
        exitDialog.show();
    }

    /**
     * Static so other tools can show it too. isLip picks the lips animation or the pinch-zoom one,
     * and the checkbox writes the "showGif" preference that onCreate reads.
     */
    public static void showGifDialog(Activity activity, Boolean isLip) {
        View exitView = LayoutInflater.from(activity).inflate(R.layout.custom_dialog_gif, null);
        final AlertDialog exitDialog = new AlertDialog.Builder(activity).create();
        ImageView cancel = exitView.findViewById(R.id.ivCross);
        LottieAnimationView gifImageView = exitView.findViewById(R.id.ivGif);
        CheckBox dontShowAgain = exitView.findViewById(R.id.dontShowAgainCheckbox);
        if (isLip) {
            gifImageView.setAnimation(R.raw.lips);
        } else {
            gifImageView.setAnimation(R.raw.pinch_zoom);
        }
        exitDialog.setView(exitView);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                exitDialog.dismiss();
            }
        });
        dontShowAgain.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    SharedPreferencesManager.getInstance().setBoolean("showGif", false);
                } else {
                    SharedPreferencesManager.getInstance().setBoolean("showGif", true);
                }
            }
        });
        exitDialog.show();
    }

    /**
     * Runs on every touch-down on the circle or handle. It commits any pending warp first, so the
     * next seekbar drag cuts a fresh patch at the circle's new place and size.
     */
    private void startWorkWithCircle() {
        mBottomUtils.setVisibility(View.GONE);
        mSeekbar.setEnabled(false);
        saveState();
    }

    /**
     * Move the seekbar to a preset value by simulating a drag on it
     *
     * @param seekBar - seekBar with progress
     * @param value   - value of new progress
     */
    public void auto(StartPointSeekBar seekBar, int value) {
        // Converts the value to a seekbar x position and dispatches down, move and up events, so
        // StartPointSeekBar's own touch handling runs instead of only setProgress. setProgress
        // then pins the shown value to exactly value.
        float offset = seekBar.valueToX(value);
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, offset, 0, 0));
        seekBar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 0, 0, 0));
        seekBar.setProgress(value);
    }


    @Override
    public void loadResponse(Bitmap bitmap, int fromId, int toId) {
        if (bitmap != null) {
            if ((toId > fromId && mIdCurrent < toId) ||
                    (toId < fromId && toId < mIdCurrent)) {
                // it will draw
                try {
                    // Snapshots are full-size, so drawing at the origin overwrites the working
                    // bitmap with that state.
                    mCanvas.drawBitmap(bitmap, 0, 0, null);
                } catch (Exception ignored) {
                }
                mIdCurrent = toId;
                mIdRequisite = mIdCurrent;
                mScaleImage.invalidate();
            }
            return;
        }
        // If the load fails with a null bitmap, mIdRequisite goes back to the passed fromId.
        mIdRequisite = fromId;
    }

    @Override
    public void move(float x, float y, float focusX, float focusY) {
        saveState();
    }


    private StartPointSeekBar.OnSeekBarChangeListener seekBarChangeListener =
            new StartPointSeekBar.OnSeekBarChangeListener() {
                @SuppressLint("ClickableViewAccessibility")
                @Override
                public void onStartTrackingTouch(StartPointSeekBar seekBar) {
                    AnalyticsManager.getInstance().sendAnalytics("touched", "seekbar_layout" + TAG);
                    // The circle cannot be moved or resized during a drag, which keeps the patch
                    // bounds valid while the warp is redrawn.
                    mResizeImage.setOnTouchListener(null);
                    mCircleLayout.setOnTouchListener(null);
                    // The patch and mesh are built only on the first drag of an edit. Later drags
                    // reuse them, so the seekbar value stays absolute relative to the patch.
                    if (!isEditing) {
                        mScaleImage.getImageMatrix().getValues(matrixValues);
                        // This maps the circle's screen box into bitmap pixels using the image
                        // matrix's translation and scale; skew is ignored. For example, translation
                        // 300, matrix translate 100, no padding and scale 0.5 give xLeft = 400.
                        xLeft = (int) ((mCircleLayout.getTranslationX() - matrixValues[Matrix.MTRANS_X] - mScaleImage.getPaddingLeft()) / matrixValues[Matrix.MSCALE_X]);
                        yTop = (int) ((mCircleLayout.getTranslationY() - matrixValues[Matrix.MTRANS_Y] - mScaleImage.getPaddingTop()) / matrixValues[Matrix.MSCALE_Y]);
                        int xRight = (int) (((mCircleLayout.getTranslationX() + mCurrentSize - matrixValues[Matrix.MTRANS_X] - mScaleImage.getPaddingLeft()) / matrixValues[Matrix.MSCALE_X]));
                        int yBottom = (int) (((mCircleLayout.getTranslationY() + mCurrentSize - matrixValues[Matrix.MTRANS_Y] - mScaleImage.getPaddingTop()) / matrixValues[Matrix.MSCALE_Y]));

                        // Builds the patch only when the circle overlaps the bitmap. Otherwise
                        // isEditing stays false and onStopTrackingTouch snaps the seekbar back to
                        // 0.
                        if (xRight >= 1 && yBottom >= 1 && xLeft < mOriginalBitmap.getWidth() && yTop < mOriginalBitmap.getHeight()) {
                            isEditing = true;
                            // Patch size is the circle's box in bitmap pixels. With a negative
                            // xLeft or yTop, the draw below shifts the bitmap so those parts of
                            // the patch stay transparent.
                            mOriginalSquare = Bitmap.createBitmap(xRight - xLeft, yBottom - yTop, Bitmap.Config.ARGB_8888);

                            try {
                                Canvas canvas = new Canvas(mOriginalSquare);
                                canvas.drawBitmap(mCurrentBitmap, -xLeft, -yTop, null);
                            } catch (Exception ignored) {
                            }
                            // One mesh cell per 5 patch pixels, at most 10 per side. Example:
                            // width 40 gives 8 columns, 81 vertices, 162 floats; width 200 gives
                            // 10 columns, 121 vertices, 242 floats.
                            mNumberOfColumns = Math.min((int) ((xRight - xLeft) / 5f), 10);
                            mNumberOfVerts = (mNumberOfColumns + 1) * (mNumberOfColumns + 1) * 2;
                            mIntermediatePoint = new float[mNumberOfVerts];
                            mFinalPoint = new float[mNumberOfVerts];
                            step = mOriginalSquare.getWidth() / (float) mNumberOfColumns;
                            float mCenterX = mOriginalSquare.getWidth() / 2f;
                            // Uses the width for the vertical center too; both sides come from
                            // mCurrentSize and differ only by rounding.
                            float mCenterY = mOriginalSquare.getWidth() / 2f;
                            float radius = mOriginalSquare.getWidth() / 2f;
                            for (int i = 0; i < mNumberOfVerts; i += 2) {
                                int k = i / 2;
                                float x = ((k % (mNumberOfColumns + 1)) * step) - mCenterX;
                                float y = ((k / (mNumberOfColumns + 1)) * step) - mCenterY;
                                float dist = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
                                // Displacement is the offset from the center scaled by (radius −
                                // dist) / radius, which is zero at the center and at the rim.
                                // Example: radius 50 and a vertex 25 px right of center give
                                // (12.5, 0); corner vertices stay put.
                                if (dist < radius) {
                                    float coef = (radius - dist) / radius;
                                    mIntermediatePoint[i] = x * coef;
                                    mIntermediatePoint[i + 1] = y * coef;
                                } else {
                                    mIntermediatePoint[i] = 0;
                                    mIntermediatePoint[i + 1] = 0;
                                }
                            }
                        }
                    }
                }

                @SuppressLint("ClickableViewAccessibility")
                @Override
                public void onStopTrackingTouch(StartPointSeekBar seekBar) {
                    // Restores circle touches. Without a patch, the seekbar returns to 0 so it
                    // does not show a strength that was never applied.
                    AnalyticsManager.getInstance().sendAnalytics("untouched", "seekbar_layout" + TAG);
                    mResizeImage.setOnTouchListener(Chest.this);
                    mCircleLayout.setOnTouchListener(Chest.this);
                    if (!isEditing) {
                        mSeekbar.setProgress(0);
                    }
                }

                @Override
                public void onOnSeekBarValueChange(StartPointSeekBar seekBar, long value) {
                    // Rebuilds every vertex as grid position + displacement × value / 75. Example:
                    // value 50 moves a vertex with displacement 12.5 outward by about 8.33 px;
                    // value −50 moves it inward by the same amount.
                    if (isEditing) {
                        for (int i = 0; i < mNumberOfVerts; i += 2) {
                            int k = i / 2;
                            float x = ((k % (mNumberOfColumns + 1)) * step);
                            float y = ((k / (mNumberOfColumns + 1)) * step);
                            float coef = value;
                            coef = coef / 75f;
                            mFinalPoint[i] = x + (mIntermediatePoint[i] * coef);
                            mFinalPoint[i + 1] = y + (mIntermediatePoint[i + 1] * coef);
                        }

                        Bitmap bitmap = Bitmap.createBitmap(mOriginalSquare.getWidth(), mOriginalSquare.getHeight(), Bitmap.Config.ARGB_8888);
                        if (!bitmap.isMutable()) {
                            bitmap = mOriginalSquare.copy(Bitmap.Config.ARGB_8888, true);
                        }


                        Canvas canvas = new Canvas(bitmap);
                        // Always warps from the untouched patch, so moving the seekbar back toward
                        // 0 restores the region.
                        canvas.drawBitmapMesh(mOriginalSquare, mNumberOfColumns, mNumberOfColumns, mFinalPoint, 0, null, 0, null);
                        try {
                            // Paints the warped patch over mCurrentBitmap at its bitmap-pixel
                            // origin.
                            mCanvas.drawBitmap(bitmap, xLeft, yTop, null);
                        } catch (Exception ignored) {
                        }

                        mScaleImage.invalidate();
                    }
                }
            };

    /**
     * Reused buffer for the image matrix's nine values, read at each edit start.
     */
    public float[] matrixValues = new float[9];

    /**
     * True only for an active wifi or cellular connection. API 23+ checks the active network's
     * transports; older versions use NetworkInfo. Any exception inside yields false.
     */
    public boolean isNetworkAvailable(Context context) {
        if (context == null) return false;

        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    Network network = connectivityManager.getActiveNetwork();
                    if (network != null) {
                        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(network);
                        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
                    }
                } else {
                    NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
                    if (networkInfo != null) {
                        return networkInfo.isConnected() &&
                                (networkInfo.getType() == ConnectivityManager.TYPE_WIFI || networkInfo.getType() == ConnectivityManager.TYPE_MOBILE);
                    }
                }
            }
        } catch (Exception ignored) {
        }

        return false;
    }

    @Override
    public void onBackPressed(boolean isInit) {
        AnalyticsManager.getInstance().sendAnalytics("clicked", "on_back_press" + TAG);

        mParent.removeView(mCircleLayout);
        layoutParams.validate();
        if (mOriginalSquare != null) {
            mOriginalSquare.recycle();
        }
        mMenuEnhance.setVisibility(View.GONE);
        mActivity.mTopUtils.setVisibility(View.GONE);
        mActivity.findViewById(R.id.saveCloseContainer).setVisibility(View.GONE);
        mActivity.just_close();
    }

    @Override
    public void onClick(View v) {
        // Discard follows the same teardown as back.
        if (v.getId() == R.id.iv_discard) {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_cancel" + TAG);

            mCircleLayout.removeAllViews();
            mParent.removeView(mCircleLayout);
            layoutParams.validate();
            if (mOriginalSquare != null) {
                mOriginalSquare.recycle();
            }
            mMenuEnhance.setVisibility(View.GONE);
            mActivity.mTopUtils.setVisibility(View.GONE);
            mActivity.findViewById(R.id.saveCloseContainer).setVisibility(View.GONE);
            mActivity.just_close();

        } else if (v.getId() == R.id.btnNext) {
            // Passes the working copy, including a warp not yet committed by saveState.
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_done" + TAG);

            // save to gallery
            mActivity.saveEffect(mCurrentBitmap);
        } else {
            if (v.getId() == R.id.mRedoButton) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_redo" + TAG);

                // Redo only when a later snapshot exists. The load is asynchronous; loadResponse
                // draws it and updates mIdCurrent.
                if (mIdRequisite < mIdLast) {
                    saveState();
                    mIdRequisite++;
                    CapturePhotoUtils.getBitmapFromDisk(
                            mIdRequisite - 1, mIdRequisite, "tool_" + mIdRequisite + ".png", this, mActivity
                    );
                    mActivity.sendEvent("Tool - Forward");
                    mActivity.sendEvent("Enhance - Forward");
                }
            } else if (v.getId() == R.id.mUndoButton) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_undo" + TAG);

                // Commits a pending warp before stepping back.
                saveState();
                if (mIdRequisite >= 1) {
                    mActivity.sendEvent("Tool - Back");
                    mActivity.sendEvent("Enhance - Back");
                    // Snapshots are written from index 1 because saveState increments mIdCurrent
                    // (starting at 0) before saving. Stepping to 0 therefore repaints
                    // mOriginalBitmap instead of loading a file.
                    if (mIdRequisite > 1) {
                        mIdRequisite -= 1;
                        CapturePhotoUtils.getBitmapFromDisk(
                                mIdRequisite + 1, mIdRequisite, "tool_" + mIdRequisite + ".png", this, mActivity
                        );
                    } else {
                        mIdRequisite = 0;
                        mIdCurrent = 0;
                        try {
                            mCanvas.drawBitmap(mOriginalBitmap, 0, 0, null);
                        } catch (Exception ignored) {
                        }
                        mScaleImage.invalidate();
                    }
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        Log.e("Touch", "Checking");

        if (v.getId() != R.id.mResizeImage) {  //move
            AnalyticsManager.getInstance().sendAnalytics("clicked", "resize_image" + TAG);

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startWorkWithCircle();
                    // Stores the finger's offset from the overlay's corner, so the circle keeps
                    // its position under the finger instead of jumping.
                    firstX = event.getRawX() - mCircleLayout.getTranslationX();
                    firstY = event.getRawY() - mCircleLayout.getTranslationY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    float nextX = event.getRawX() - firstX;
                    float newX = mCircleLayout.getTranslationX();
                    // Each axis is clamped on its own: a step that would cross a view edge is
                    // dropped on that axis only, and the other axis still moves.
                    if (nextX >= 0 && nextX + mCurrentSize <= xMax) {
                        newX = nextX;
                        mCircleLayout.setTranslationX(newX);
                    }
                    float nextY = event.getRawY() - firstY;
                    float newY = mCircleLayout.getTranslationY();
                    if (nextY >= 0 && nextY + mCurrentSize <= yMax) {
                        newY = nextY;
                        mCircleLayout.setTranslationY(newY);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mBottomUtils.setVisibility(View.VISIBLE);
                    mSeekbar.setEnabled(true);
                    break;
            }
        } else {  //resize
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    startWorkWithCircle();
                    float mX = event.getRawX();
                    lastY = event.getRawY();
                    // 0.8535534 × size equals size/2 + (size/2)·sin 45°, the point where the 135°
                    // handle sits on a circle of that diameter.
                    currentCenterX = mCircleLayout.getTranslationX() + mCurrentSize * 0.8535534f;
                    currentCenterY = mCircleLayout.getTranslationY() + mCurrentSize * 0.8535534f;
                    // Screen y grows downward, so the y difference is reversed to get a
                    // conventional counter-clockwise angle.
                    float angle = (float) Math.toDegrees(Math.atan2(currentCenterY - lastY, mX - currentCenterX));
                    double distanceCenterToTouch = (float) Math.sqrt(
                            Math.pow(mX - currentCenterX, 2) + Math.pow(lastY - currentCenterY, 2)
                    );
                    // Baseline from the same formula ACTION_MOVE uses, so dy measures change
                    // against a common reference. A touch exactly on the reference point has
                    // distance 0 and keeps its raw y.
                    lastY = (float) (lastY - Math.sin(Math.toRadians(angle - 135))
                            * distanceCenterToTouch);
                    // Size changes are computed from this starting size, not stepwise, so rounding
                    // does not build up during a gesture.
                    lastCurrentSize = mCurrentSize;
                    break;
                case MotionEvent.ACTION_MOVE:
                    float nextY = event.getRawY();
                    float x = event.getRawX();
                    float nextAngle = (float) Math.toDegrees(
                            Math.atan2(currentCenterY - nextY, x - currentCenterX)
                    );
                    double distance = (float) Math.sqrt(
                            Math.pow(x - currentCenterX, 2) + Math.pow(nextY - currentCenterY, 2)
                    );
                    float newY = (float) (nextY - Math.sin(Math.toRadians(nextAngle - 135)) * distance);
                    float dy = newY - lastY;
                    float shift;
                    int before = mCurrentSize;
                    if (dy < 0) {
                        // Shrink: diameter changes by twice dy, floored at mMinSize. Example: 200
                        // with dy −20 gives 160, and shifting by (200 − 160)/2 = 20 keeps the
                        // center fixed.
                        mCurrentSize = Math.max((int) (lastCurrentSize + 2 * dy), mMinSize);
                        shift = (before - mCurrentSize) / 2;
                        mCircleLayout.setTranslationX(mCircleLayout.getTranslationX() + shift);
                        mCircleLayout.setTranslationY(mCircleLayout.getTranslationY() + shift);
                    } else {
                        // Grow: capped at mMaxSize, then shifted up and left by half the growth,
                        // and clamped so the circle stays inside 0..xMax and 0..yMax.
                        mCurrentSize = Math.min((int) (lastCurrentSize + 2 * dy), mMaxSize);
                        shift = (mCurrentSize - before) / 2;
                        shift = -shift;
                        float newXs = Math.max(mCircleLayout.getTranslationX() + shift, 0);
                        if (mCurrentSize + newXs > xMax) {
                            newXs = xMax - mCurrentSize;
                        }
                        mCircleLayout.setTranslationX(newXs);

                        float newYs = Math.max(mCircleLayout.getTranslationY() + shift, 0);
                        if (mCurrentSize + newYs > yMax) {
                            newYs = yMax - mCurrentSize;
                        }
                        mCircleLayout.setTranslationY(newYs);

                    }
                    mCircleImage.getLayoutParams().width = mCurrentSize;
                    mCircleImage.getLayoutParams().height = mCurrentSize;
                    // Keeps the handle one dp inside the new circle's edge; requestLayout applies
                    // both the new size and the handle's radius.
                    layoutParams.circleRadius = mCircleImage.getLayoutParams().height / 2 - ONE_DP;
                    mCircleImage.requestLayout();
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mBottomUtils.setVisibility(View.VISIBLE);
                    mSeekbar.setEnabled(true);
                    break;

            }


        }
        // Consumes every event, so the rest of the gesture keeps coming to this listener.
        return true;
    }
}
