/*
 * Lets the user warp the pixels inside a movable, resizable circle, pushing them outward from its
 * center or pulling them inward with a centered seekbar. On the first seekbar touch the circle's
 * screen position is mapped to bitmap pixels, that square is snapshotted, and a displacement per
 * mesh vertex is precomputed. Each seekbar value then rebuilds the warped square from the snapshot
 * and paints it into mCurrentBitmap through mCanvas. Touching the circle, moving the image or
 * pressing undo/redo first commits a pending warp through saveState, which writes a numbered PNG
 * to app-private storage. Undo and redo reload those files asynchronously and apply them in
 * loadResponse, with id 0 meaning mOriginalBitmap.
 */
package com.brabetra.shapeeditor.bodyeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.util.Utils;

import java.io.FileOutputStream;

public class Face implements ScaleImage.ScaleAndMoveInterface, View.OnTouchListener, View.OnClickListener,
        JustCheckActivity.BackPressed, CapturePhotoUtils.PhotoLoadResponse {

    // DP
    private final int ONE_DP = Math.round(Resources.getSystem().getDisplayMetrics().density);

    // Activity
    public JustCheckActivity mActivity;

    /**
     * Bottom toolbar, hidden while the circle is being dragged or resized and shown again on
     * finger up or cancel.
     */
    private ConstraintLayout mBottomUtils;
    private ImageView mCancelButton;
    private TextView mDoneButton;
    private ConstraintLayout mParent;

    private ConstraintLayout mMenuEnhance;
    public StartPointSeekBar mSeekbar;

    public ImageView mResizeImage;

    /**
     * Bounds for the circle diameter in view pixels, set once the delayed setup has run; resizing
     * clamps mCurrentSize between them.
     */
    private int mMinSize;
    private int mMaxSize;
    private int lastCurrentSize;
    public int mCurrentSize;
    /**
     * History pointer that undo and redo move; a load may be refused in loadResponse, which then
     * resets it to the id it came from.
     */
    private int mIdRequisite;
    /**
     * Highest saved state id; files tool_(mIdCurrent+1) to tool_mIdLast are the redo history.
     */
    private int mIdLast;
    /**
     * Id of the state currently drawn in mCurrentBitmap; 0 is the original bitmap, and close sets
     * it to -1 so a save still running deletes its file.
     */
    public int mIdCurrent;

    // coordinates of the current center of the circle
    private float currentCenterX, currentCenterY;

    // coordinates of the first touch
    private float firstX, firstY;

    // coordinates of the last touch
    private float lastY;

    // image scale
    public ScaleImage mScaleImage;

    // bounds of the image view
    private float xMax, yMax;

    // Layout Params
    private ConstraintLayout.LayoutParams layoutParams;

    private final String TAG = "Face";

    // Circle
    public ConstraintLayout mCircleLayout;
    private ImageView mCircleImage;

    // Image Editing
    public boolean isEditing = false;
    public int xLeft, yTop;
    public int mNumberOfColumns;
    public float step;
    public int mNumberOfVerts;
    /**
     * Per-vertex displacement at full strength, stored as x,y pairs in the same order as the mesh.
     */
    public float[] mIntermediatePoint;
    public float[] mFinalPoint;
    /**
     * Reused buffer for the nine values of the image matrix.
     */
    public float[] matrixValues = new float[9];
    /**
     * Snapshot of the bitmap area under the circle taken when editing starts; every seekbar value
     * warps this copy, not the already warped pixels.
     */
    public Bitmap mOriginalSquare;
    public Bitmap mOriginalBitmap;
    public Bitmap mCurrentBitmap;
    /**
     * Draws into mCurrentBitmap, so anything painted here changes the image that mScaleImage
     * shows.
     */
    public Canvas mCanvas;

    private StartPointSeekBar.OnSeekBarChangeListener seekBarChangeListener = new StartPointSeekBar.OnSeekBarChangeListener() {
        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onStartTrackingTouch(StartPointSeekBar startPointSeekBar) {
            AnalyticsManager.getInstance().sendAnalytics("touched", "seekbar_layout" + TAG);
            // The circle can't be moved or resized while the seekbar is being dragged;
            // onStopTrackingTouch puts both listeners back.
            mResizeImage.setOnTouchListener(null);
            mCircleLayout.setOnTouchListener(null);

            // Take Bitmap from Circle Area
            if (!isEditing) {
                // Maps the circle's view translation to bitmap pixels by removing the matrix
                // translation and the padding, then dividing by the matrix scale; e.g. translation
                // 300, MTRANS_X 100, padding 0 and scale 2 give xLeft 100.
                mScaleImage.getImageMatrix().getValues(matrixValues);
                xLeft = (int) ((mCircleLayout.getTranslationX() - matrixValues[Matrix.MTRANS_X] -
                        mScaleImage.getPaddingLeft()) / matrixValues[Matrix.MSCALE_X]);
                yTop = (int) ((mCircleLayout.getTranslationY() - matrixValues[Matrix.MTRANS_Y] -
                        mScaleImage.getPaddingTop()) / matrixValues[Matrix.MSCALE_Y]);
                int xRight = (int) ((mCircleLayout.getTranslationX() + mCurrentSize -
                        matrixValues[Matrix.MTRANS_X] - mScaleImage.getPaddingLeft()) / matrixValues[Matrix.MSCALE_X]);
                int yBottom = (int) ((mCircleLayout.getTranslationY() + mCurrentSize -
                        matrixValues[Matrix.MTRANS_Y] - mScaleImage.getPaddingTop()) / matrixValues[Matrix.MSCALE_Y]);
                // A circle lying wholly left of, above, right of or below the bitmap leaves
                // isEditing false, so no snapshot is taken and onStopTrackingTouch sets the
                // seekbar back to 0.
                if (((xRight < 1) || (yBottom < 1)) || ((xLeft >= mOriginalBitmap.getWidth()) || (yTop >= mOriginalBitmap.getHeight()))) {
                    return;
                }

                isEditing = true;
                // The square can reach past the bitmap's edges; drawing with a negative offset
                // copies just the overlapping pixels and leaves the rest transparent.
                mOriginalSquare = Bitmap.createBitmap(xRight - xLeft, yBottom - yTop, Bitmap.Config.ARGB_8888);
                try {
                    Canvas canvas = new Canvas(mOriginalSquare);
                    canvas.drawBitmap(mCurrentBitmap, xLeft * -1, yTop * -1, null);
                } catch (Exception e) {
                }

                // setup mesh to handle manipulation of original image
                mNumberOfColumns = Math.min((int) ((xRight - xLeft) / 5.0f), 10);
                // The mesh has at most 10 columns and one column per 5 pixels of width, e.g. a 30
                // px square gets 6 columns and a 120 px square 10; (10+1)^2 vertices with an x and
                // a y each give 242 floats.
                mNumberOfVerts = ((mNumberOfColumns + 1) * (mNumberOfColumns + 1)) * 2;
                mIntermediatePoint = new float[mNumberOfVerts];
                mFinalPoint = new float[mNumberOfVerts];

                step = mOriginalSquare.getWidth() / (float) (mNumberOfColumns);

                // Calc matrix for move
                int index = 0;
                float halfWidth = mOriginalSquare.getWidth() / 2f;
                float halfHeight = mOriginalSquare.getWidth() / 2f;
                // Walks the vertices row by row, two floats per vertex, finding each vertex's grid
                // cell and its offset from the square's center.
                while (index < mNumberOfVerts) {
                    int xStep = (index / 2) % (mNumberOfColumns + 1);
                    int yStep = (index / 2) / (mNumberOfColumns + 1);
                    float x = xStep * step;
                    float y = yStep * step;
                    x = x - halfHeight;
                    y = y - halfHeight;
                    float distance = (float) Math.sqrt(Math.pow(x, 2) + Math.pow(y, 2));
                    // Inside the inscribed circle a vertex is displaced along its offset by k =
                    // (half - distance) / half, which is 1 at the center and 0 at the edge; e.g.
                    // half 50 and offset (20, 0) give k 0.6 and displacement (12, 0). Vertices
                    // outside stay fixed.
                    if (distance < halfWidth) {
                        float k = (halfWidth - distance) / halfWidth;
                        mIntermediatePoint[index] = x * k;
                        mIntermediatePoint[index + 1] = y * k;
                    } else {
                        mIntermediatePoint[index] = 0;
                        mIntermediatePoint[index + 1] = 0;
                    }
                    index += 2;
                }
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onStopTrackingTouch(StartPointSeekBar startPointSeekBar) {
            AnalyticsManager.getInstance().sendAnalytics("untouched", "seekbar_layout" + TAG);
            // Puts back the touch listeners that onStartTrackingTouch removed.
            mResizeImage.setOnTouchListener(Face.this);
            mCircleLayout.setOnTouchListener(Face.this);
            // A touch that started outside the bitmap set up no edit, so the thumb snaps back to
            // 0.
            if (!isEditing) {
                mSeekbar.setProgress(0);
                return;
            }
        }

        @Override
        public void onOnSeekBarValueChange(StartPointSeekBar bar, long value) {
            // Value changes that arrive without a snapshot are ignored.
            if (isEditing) {
                // Set the scale
                float deltaScale = value / 75.0f;
                // The seekbar runs from -25 to 25, so the displacement is scaled by at most 1/3
                // either way; e.g. value 25 moves the vertex at offset (20, 0) by 12/3 = 4 px
                // outward, and negative values pull vertices toward the center.
                int index = 0;
                // Final vertex position is its undisplaced grid position plus the scaled
                // displacement, recomputed from the snapshot each time, so values don't add up
                // across changes.
                while (index < mNumberOfVerts) {
                    int xStep = (index / 2) % (mNumberOfColumns + 1);
                    int yStep = (index / 2) / (mNumberOfColumns + 1);
                    float x = xStep * step;
                    float y = yStep * step;
                    mFinalPoint[index] = (mIntermediatePoint[index] * deltaScale) + x;
                    mFinalPoint[index + 1] = (mIntermediatePoint[index + 1] * deltaScale) + y;
                    index += 2;
                }

                // Draw the new image
                Bitmap newBitmap = Bitmap.createBitmap(mOriginalSquare.getWidth(), mOriginalSquare.getHeight(), Bitmap.Config.ARGB_8888);
                // Drawing through a Canvas needs a mutable bitmap; if the new one isn't mutable, a
                // mutable copy of the snapshot is drawn over instead.
                if (!newBitmap.isMutable()) {
                    newBitmap = mOriginalSquare.copy(Bitmap.Config.ARGB_8888, true);
                }
                Canvas myCanvas = new Canvas(newBitmap);
                // Warps the snapshot with a columns-by-columns grid, reading vertices from offset
                // 0 with no vertex colors.
                myCanvas.drawBitmapMesh(mOriginalSquare,
                        mNumberOfColumns,
                        mNumberOfColumns,
                        mFinalPoint,
                        0,
                        null,
                        0,
                        null);

                try {
                    // Pastes the warped square back at the same bitmap position the snapshot was
                    // taken from.
                    mCanvas.drawBitmap(newBitmap, xLeft, yTop, null);
                } catch (Exception e) {

                }
                mScaleImage.invalidate();
            }
        }
    };

    /**
     * Keeps the bitmap being edited, the host activity and the image view, then builds the tool's
     * UI.
     */
    public Face(Bitmap bm, JustCheckActivity activity, ScaleImage scaleImage) {
        mOriginalBitmap = bm;
        mActivity = activity;
        mScaleImage = scaleImage;
        onCreate();
    }

    /**
     * Wires the views that exist right away, then runs the rest of the setup one second later
     * inside a posted Runnable; the circle views, mCanvas, layoutParams and the size bounds stay
     * unset until that Runnable runs.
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
        ImageView mIconMenuL = mActivity.findViewById(R.id.SWTI_1);
        mIconMenuL.setImageResource(R.drawable.ic_arrows_minimize);
        ImageView mIconMenuR = mActivity.findViewById(R.id.SWTI_2);
        mIconMenuR.setImageResource(R.drawable.ic_arrows_maximize);

        // Edits go into a mutable copy, so mOriginalBitmap stays the reference for the before view
        // and for undoing to state 0.
        mCurrentBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        // While the before button is held the untouched bitmap is shown, and the edited one
        // returns on release or cancel.
        mActivity.mBefore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_mBefore" + TAG);
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        mScaleImage.setImageBitmap(mOriginalBitmap);
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        mScaleImage.setImageBitmap(mCurrentBitmap);
                        break;
                }
                return true;
            }
        });

        final Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mScaleImage.setImageBitmap(mCurrentBitmap);
                mScaleImage.setOnScaleAndMoveInterface(Face.this);
                // Largest circle is the bitmap's shorter side times the view's calculated minimum
                // scale, in view pixels.
                mMaxSize = (int) (Math.min(mOriginalBitmap.getHeight(), mOriginalBitmap.getWidth()) * mScaleImage.getCalculatedMinScale());
                // Measured view size bounds where the circle may be dragged or grown.
                xMax = mScaleImage.getMeasuredWidth();
                yMax = mScaleImage.getMeasuredHeight();

                // Unlock the main menu
                mActivity.isBlocked = false;

                createCircle();
                mCircleLayout.setOnTouchListener(Face.this);
                mResizeImage.setOnTouchListener(Face.this);

                // Created only after mCurrentBitmap is shown, so warps and undo states drawn
                // through it appear in the view once it is invalidated.
                mCanvas = new Canvas(mCurrentBitmap);

                // Buttons + on Click
                mActivity.mUndoButton.setOnClickListener(Face.this);
                mActivity.mRedoButton.setOnClickListener(Face.this);
                mCancelButton.setOnClickListener(Face.this);
                mDoneButton.setOnClickListener(Face.this);

                // Name of menu item
                TextView mClipInfo = mActivity.findViewById(R.id.txttitle);
                mClipInfo.setText(mActivity.getResources().getString(R.string.enhance));
                if (Utils.bodyShapeEditType.equals("femaleEdit")) {
                    mClipInfo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_face_body_shape_female, 0, 0, 0);
                } else if (Utils.bodyShapeEditType.equals("maleEdit")) {
                    mClipInfo.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_face_body_shape_male, 0, 0, 0);
                }

                // Seekbar setup
                mSeekbar.setAbsoluteMinMaxValue(-25, 25);
                mSeekbar.setProgress(0);
                mSeekbar.setOnSeekBarChangeListener(seekBarChangeListener);
                mMenuEnhance.setVisibility(View.VISIBLE);

                // On mShare click listener
                mActivity.mShare.setOnClickListener(null);

                // Menu View Settings
                mActivity.mTopUtils.setVisibility(View.GONE);

                mActivity.sendEvent("Enhance - open");

                // Clears any editing state, so the first seekbar touch takes a new snapshot.
                if (isEditing) {
                    isEditing = false;
                }
            }
        }, 1000);

    }

    /**
     * Tears the tool down: deletes every numbered state file, marks the history closed with -1,
     * removes the circle, recycles the snapshot and gives the shared buttons and before-touch back
     * to the activity.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void close(boolean isApply) {
        // All files to states delete
        int index = 0;
        // Removes tool_0 through tool_mIdLast, covering every file saveState could have written.
        while (index <= mIdLast) {
            mActivity.deleteFile("tool_" + index + ".png");
            ++index;
        }

        mIdCurrent = -1;

        if (isApply) {
            mActivity.sendEvent("Enhance - V");
        } else {
            mActivity.sendEvent("Tool - X");
            mActivity.sendEvent("Enhance - X");
        }
        mCircleLayout.removeAllViews();
        mParent.removeView(mCircleLayout);

        // layoutParams points at the handle's params here, the last ones assigned in createCircle.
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

        // Menu View Settings
        mActivity.mShare.setOnClickListener(mActivity);
        mActivity.mBefore.setOnTouchListener(mActivity);

        mScaleImage.setImageBitmap(mActivity.mCurrentBitmap);

        mActivity.mTopUtils.setVisibility(View.VISIBLE);

        View mCloseSaveLayout = mActivity.findViewById(R.id.saveCloseContainer);
        mCloseSaveLayout.setVisibility(View.GONE);
    }

    /**
     * Builds the circle overlay: a circle image sized mCurrentSize and a resize handle pinned to
     * it, grouped in a transparent layout that is moved by translation.
     */
    private void createCircle() {
        ConstraintLayout.LayoutParams circleLayoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);

        mCircleLayout = new ConstraintLayout(mActivity);
        mCircleLayout.setLayoutParams(circleLayoutParams);
        mCircleLayout.setBackgroundColor(Color.TRANSPARENT);

        Drawable corner = null;
        if (Utils.bodyShapeEditType.equals("femaleEdit")) {
            corner = mActivity.getResources().getDrawable(R.drawable.ic_chevron_lup_rdown_bg_female);
        } else if (Utils.bodyShapeEditType.equals("maleEdit")) {
            corner = mActivity.getResources().getDrawable(R.drawable.ic_chevron_lup_rdown_bg_male);
        }
        // Smallest circle is 2.5 times the handle's intrinsic width, but never above mMaxSize.
        mMinSize = (int) Math.min((corner.getIntrinsicWidth() * 2.5f), mMaxSize);
        // Initial size is 18% of min plus max, e.g. min 100 and max 900 give 180; when the two are
        // equal the circle starts at that size.
        mCurrentSize = (mMinSize == mMaxSize ? mMinSize : (int) (0.18f * (mMinSize + mMaxSize)));

        mCircleImage = new ImageView(mActivity);

        if (Utils.bodyShapeEditType.equals("femaleEdit")) {
            mCircleImage.setImageResource(R.drawable.circle);
        } else if (Utils.bodyShapeEditType.equals("maleEdit")) {
            mCircleImage.setImageResource(R.drawable.circle_male);
        }
        layoutParams = new ConstraintLayout.LayoutParams(mCurrentSize, mCurrentSize);
        mCircleImage.setLayoutParams(layoutParams);
        mCircleImage.setId(R.id.mCircleImage);

        mResizeImage = new ImageView(mActivity);
        mResizeImage.setImageDrawable(corner);
        // layoutParams is reused for the handle and stays pointing at the handle's params, which
        // onTouch changes to move the handle as the circle resizes.
        layoutParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT,
                ConstraintLayout.LayoutParams.WRAP_CONTENT);
        // Circular constraint: the handle's center sits half the diameter from the circle's center
        // at 135 degrees, measured clockwise from the top, which is the lower right.
        layoutParams.circleAngle = 135;
        layoutParams.circleConstraint = mCircleImage.getId();
        layoutParams.circleRadius = mCurrentSize / 2;
        mResizeImage.setLayoutParams(layoutParams);
        mResizeImage.setId(R.id.mResizeImage);

        mCircleLayout.addView(mCircleImage);

        mCircleLayout.addView(mResizeImage);

        // transfer to the center of the picture
        mCircleLayout.setTranslationX((mScaleImage.getMeasuredWidth() - mCurrentSize) / 2);
        mCircleLayout.setTranslationY((mScaleImage.getMeasuredHeight() - mCurrentSize) / 2);

        // Index 1 places the overlay above the parent's first child.
        mParent.addView(mCircleLayout, 1);
    }

    /**
     * Runs on the first touch of the circle or handle: hides the bottom bar, blocks the seekbar
     * and commits any pending warp, so the next seekbar touch snapshots the circle's new position.
     */
    private void startWorkWithCircle() {
        mBottomUtils.setVisibility(View.GONE);
        mSeekbar.setEnabled(false);
        saveState();
    }

    /**
     * Commits the pending warp, if there is one, as a new history state; a warp left at 0 only
     * ends editing.
     */
    private void saveState() {
        if (isEditing) {
            isEditing = false;
            mOriginalSquare.recycle();
            if (mSeekbar.getProgress() == 0) {
                return;
            }
            mSeekbar.setProgress(0);
            // Saving after undo drops the redo branch: files from the new id up to the old mIdLast
            // are deleted before the new state takes that id.
            mIdCurrent = mIdCurrent + 1;
            // mIdLast and files old states delete
            int index = mIdCurrent;
            while (index <= mIdLast) {
                mActivity.deleteFile("tool_" + index + ".png");
                ++index;
            }

            // New mIdLast
            mIdLast = mIdCurrent;

            mIdRequisite = mIdCurrent;

            // The copy is taken on the calling thread, so later edits to mCurrentBitmap don't
            // reach the file being written.
            final Bitmap copy = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
            final String fileName = "tool_" + mIdCurrent + ".png";
            final Handler handler = new Handler();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try (FileOutputStream fos = mActivity.openFileOutput(fileName, Context.MODE_PRIVATE)) {
                        copy.compress(Bitmap.CompressFormat.PNG, 100, fos);
                        // close sets mIdCurrent to -1, so a file that finishes writing after close
                        // is deleted instead of left behind.
                        if (mIdCurrent == -1) {
                            mActivity.deleteFile(fileName);
                        }
                    } catch (Exception e) {
                        Log.d("My", "Error (save Bitmap): " + e.getMessage());
                    }
                    // The copy is recycled through a Handler created on the thread that called
                    // saveState, after compression has finished.
                    handler.post(new Runnable() {
                        public void run() {
                            copy.recycle();
                        }
                    });
                }
            }).start();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            // Discard removes the overlay and leaves through the activity without touching the
            // state files.
            case R.id.iv_discard:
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
                break;
            case R.id.btnNext:
                AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_done" + TAG);
                // Hands the edited bitmap to the activity for saving.
                mActivity.saveEffect(mCurrentBitmap);
                break;
            case R.id.mUndoButton:
                AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_redo" + TAG);
                AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_undo" + TAG);
                // Commits any pending warp first, so undo steps back from a state that was
                // actually saved.
                saveState();
                if (mIdRequisite >= 1) {
                    mActivity.sendEvent("Tool - Back");
                    mActivity.sendEvent("Enhance - Back");
                    // Arguments are evaluated left to right: from 3 this loads with fromId 3, toId
                    // 2 and file tool_2.png, and mIdRequisite is already 2 before the load
                    // returns.
                    if (mIdRequisite > 1) {
                        CapturePhotoUtils.getBitmapFromDisk(
                                mIdRequisite,
                                --mIdRequisite,
                                "tool_" + mIdRequisite + ".png",
                                this,
                                mActivity);
                    } else {
                        // State 0 has no file; the original bitmap is redrawn at once over the
                        // whole canvas.
                        mIdRequisite = 0;
                        mIdCurrent = 0;
                        try {
                            mCanvas.drawBitmap(mOriginalBitmap, 0, 0, null);
                        } catch (Exception e) {

                        }
                        mScaleImage.invalidate();
                    }
                }
                break;
            case R.id.mRedoButton:
                // Redo only works while later saved states remain, e.g. mIdRequisite 1 and mIdLast
                // 3 load tool_2.png.
                if (mIdRequisite < mIdLast) {
                    saveState();
                    ++mIdRequisite;
                    CapturePhotoUtils.getBitmapFromDisk(
                            mIdRequisite - 1,
                            mIdRequisite,
                            "tool_" + mIdRequisite + ".png",
                            this,
                            mActivity);

                    mActivity.sendEvent("Tool - Forward");
                    mActivity.sendEvent("Enhance - Forward");
                }
                break;
            default:
                AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_redo" + TAG);
                break;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        float xRawMove = 0, yRawMove = 0;
        // The handle resizes the circle; any other view this listener is set on, which here is the
        // circle layout, drags it.
        switch (v.getId()) {
            case R.id.mResizeImage:
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startWorkWithCircle();
                        float xCenter = event.getRawX();
                        float yCenter = event.getRawY();
                        // 0.8535534 = (1 + 1 / sqrt(2)) / 2
                        currentCenterX = mCircleLayout.getTranslationX() + mCurrentSize * 0.8535534f;
                        currentCenterY = mCircleLayout.getTranslationY() + mCurrentSize * 0.8535534f;
                        float angle = (float) Math.toDegrees(Math.atan2((currentCenterY - yCenter), (xCenter - currentCenterX)));
                        float radiusBtnAndCircle = (float) Math.sqrt(((Math.pow((xCenter - currentCenterX), 2) + Math.pow((yCenter - currentCenterY), 2))));
                        // The touch is reduced to one number along the handle's diagonal: y -
                        // r*sin(angle - 135) works out to y + (dx + dy')/sqrt(2), where dx is the
                        // rightward and dy' the upward offset from the handle's center. Dragging
                        // diagonally down-right by d changes it by d, straight down by about 0.29d
                        // and straight right by about 0.71d.
                        float yOnOuterEdge = (float) (yCenter - (radiusBtnAndCircle * Math.sin(Math.toRadians(angle - 135))));
                        lastY = yOnOuterEdge;
                        // The size at touch down is the base every move event adds to, so the size
                        // follows total drag, not the sum of steps.
                        lastCurrentSize = mCurrentSize;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        float xMove = event.getRawX();
                        float yMove = event.getRawY();
                        float angleOuter = (float) Math.toDegrees(Math.atan2((currentCenterY - yMove), (xMove - currentCenterX)));
                        float radiusBtnAndCircleP = (float) Math.sqrt((Math.pow((xMove - currentCenterX), 2) + Math.pow((yMove - currentCenterY), 2)));
                        float yOnOuterEdgeOfMove = (float) (yMove - (radiusBtnAndCircleP * Math.sin(Math.toRadians(angleOuter - 135))));

                        float deltaY = yOnOuterEdgeOfMove - lastY;
                        int diff = mCurrentSize;

                        if (deltaY < 0) {
                            // Diameter changes by twice the drag, e.g. base 200 and deltaY -30
                            // give 140, then min size; translation moves by half the shrink so the
                            // circle shrinks about its center.
                            mCurrentSize = (int) (deltaY * 2 + lastCurrentSize);
                            mCurrentSize = Math.max(mCurrentSize, mMinSize);
                            diff = (diff - mCurrentSize) / 2;
                            mCircleLayout.setTranslationX(mCircleLayout.getTranslationX() + diff);
                            mCircleLayout.setTranslationY(mCircleLayout.getTranslationY() + diff);
                        } else {
                            //add
                            mCurrentSize = (int) (deltaY * 2 + lastCurrentSize);
                            mCurrentSize = Math.min(mCurrentSize, mMaxSize);
                            diff = (mCurrentSize - diff) / 2;

                            float translation = Math.max(mCircleLayout.getTranslationX() - diff, 0);
                            if (mCurrentSize + translation > xMax) {
                                translation = xMax - mCurrentSize;
                            }
                            mCircleLayout.setTranslationX(translation);
                            translation = Math.max(mCircleLayout.getTranslationY() - diff, 0);
                            if (mCurrentSize + translation > yMax) {
                                translation = yMax - mCurrentSize;
                            }
                            mCircleLayout.setTranslationY(translation);
                        }
                        mCircleImage.getLayoutParams().width = mCurrentSize;
                        mCircleImage.getLayoutParams().height = mCurrentSize;
                        // Keeps the handle on the circle's edge as it resizes; layoutParams is the
                        // handle's params.
                        layoutParams.circleRadius = (mCircleImage.getLayoutParams().height / 2) - ONE_DP;

                        mCircleImage.requestLayout();
                        break;
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        mBottomUtils.setVisibility(View.VISIBLE);
                        mSeekbar.setEnabled(true);
                        break;
                }
                break;
            default:
                AnalyticsManager.getInstance().sendAnalytics("clicked", "resize_image" + TAG);
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        startWorkWithCircle();
                        // Keeps the offset between finger and circle corner, so the circle moves
                        // with the finger and doesn't jump to it.
                        firstX = event.getRawX() - mCircleLayout.getTranslationX();
                        firstY = event.getRawY() - mCircleLayout.getTranslationY();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        xRawMove = event.getRawX() - firstX;
                        // Each axis moves only while the whole circle stays inside the view; past
                        // an edge that axis keeps its last position.
                        if (((xRawMove >= 0)) && (xRawMove + mCurrentSize <= xMax)) {
                            mCircleLayout.setTranslationX(xRawMove);
                        }
                        yRawMove = event.getRawY() - firstY;
                        if (((yRawMove >= 0)) && (yRawMove + mCurrentSize <= yMax)) {
                            mCircleLayout.setTranslationY(yRawMove);
                        }
                        break;
                    // Unblocking of buttons
                    case MotionEvent.ACTION_CANCEL:
                    case MotionEvent.ACTION_UP:
                        mBottomUtils.setVisibility(View.VISIBLE);
                        mSeekbar.setEnabled(true);
                }
                break;
        }
        return true;
    }

    /**
     * Removes the overlay and leaves through the activity, like the discard button.
     */
    @Override
    public void onBackPressed(boolean isInit) {
        AnalyticsManager.getInstance().sendAnalytics("clicked", "on_back_press" + TAG);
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
    }

    @Override
    public void move(float x, float y, float focusX, float focusY) {
        saveState();
    }

    @Override
    public void loadResponse(Bitmap bm, int fromId, int toId) {
        if (bm != null) {
            // Drops late loads: a forward load applies only while mIdCurrent is still below its
            // target, a backward one only while its target is below mIdCurrent. If two undos from
            // 3 return in reverse order, 2→1 applies first and then 3→2 is ignored because 2 is
            // not below 1.
            if (((toId > fromId) && (mIdCurrent < toId)) ||
                    ((toId < fromId) && (toId < mIdCurrent))) {
                try {
                    mCanvas.drawBitmap(bm, 0f, 0f, null);
                } catch (Exception e) {

                }
                mIdRequisite = toId;
                mIdCurrent = toId;
                mScaleImage.invalidate();
            }
            // The loaded bitmap's pixels are already on mCanvas, or it was refused, so it is
            // recycled either way.
            bm.recycle();
        } else {
            // A failed load puts the pointer back on the state it left.
            mIdRequisite = fromId;
        }
    }
}
