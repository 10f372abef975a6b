package com.brabetra.shapeeditor.bodyeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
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
import java.util.ArrayList;

/**
 * What Height, Waist, Hips, Slim and Manual share, done the way Face and Chest do it. The tool
 * puts its controls over the photo in R.id.page, and the user places them. Touching the slider
 * copies the area the controls cover from mCurrentBitmap; every slider value then redraws that area
 * warped by value / RANGE (-1..1) from the copy. Moving a control, panning or zooming the photo,
 * or undo/redo commits the edit as tool_N.png in the private files dir (step 0 is mOriginalBitmap
 * and has no file). Done hands mCurrentBitmap to saveEffect; discard and back call just_close.
 */
abstract class BodyTool implements JustCheckActivity.BackPressed, View.OnClickListener, View.OnTouchListener,
        CapturePhotoUtils.PhotoLoadResponse, ScaleImage.ScaleAndMoveInterface {

    static final int RANGE = 50;

    protected final int ONE_DP = Math.round(Resources.getSystem().getDisplayMetrics().density);
    protected final String TAG;
    protected final JustCheckActivity mActivity;
    protected final ScaleImage mScaleImage;
    protected final Bitmap mOriginalBitmap;
    protected Bitmap mCurrentBitmap;
    protected Canvas mCanvas;
    protected StartPointSeekBar mSeekbar;
    protected ConstraintLayout mParent;
    // bounds of the image view, for the controls
    protected float xMax, yMax;
    // the image matrix, read when the area is taken
    protected final float[] matrixValues = new float[9];
    // bitmap filtering for the warps
    protected final Paint mFilter = new Paint(Paint.FILTER_BITMAP_FLAG);

    private final String mTitle;
    private final int mTitleIcon, mLessIcon, mMoreIcon;
    private final Paint mReplace = new Paint();
    private final ArrayList<View> mControls = new ArrayList<>();
    private final ArrayList<View> mDraggable = new ArrayList<>();
    private ConstraintLayout mMenu, mBottomUtils;
    private ImageView mCancelButton;
    private TextView mDoneButton;

    private boolean isEditing = false;
    private Rect mArea;
    private Bitmap mOriginalArea;
    private int mIdCurrent, mIdLast, mIdRequisite;

    private final StartPointSeekBar.OnSeekBarChangeListener seekBarChangeListener = new StartPointSeekBar.OnSeekBarChangeListener() {
        @Override
        public void onStartTrackingTouch(StartPointSeekBar bar) {
            AnalyticsManager.getInstance().sendAnalytics("touched", "seekbar_layout" + TAG);
            // The controls stay where they are while the slider is held.
            setDraggable(false);
            if (!isEditing) {
                takeArea();
            }
        }

        @Override
        public void onStopTrackingTouch(StartPointSeekBar bar) {
            AnalyticsManager.getInstance().sendAnalytics("untouched", "seekbar_layout" + TAG);
            setDraggable(true);
            // With no area taken the slider shows no value that was not applied.
            if (!isEditing) {
                mSeekbar.setProgress(0);
            }
        }

        @Override
        public void onOnSeekBarValueChange(StartPointSeekBar bar, long value) {
            if (isEditing) {
                // Always from the untouched copy, so values replace each other.
                Bitmap warped = Bitmap.createBitmap(mArea.width(), mArea.height(), Bitmap.Config.ARGB_8888);
                warp(new Canvas(warped), mOriginalArea, mArea, value / (float) RANGE);
                mCanvas.drawBitmap(warped, mArea.left, mArea.top, mReplace);
                warped.recycle();
                mScaleImage.invalidate();
            }
        }
    };

    /**
     * @param title     the text of txttitle
     * @param titleIcon the drawable beside it (0 for none)
     * @param lessIcon  the drawable at the slider's negative end (SWTI_1)
     * @param moreIcon  the drawable at its positive end (SWTI_2)
     */
    BodyTool(Bitmap bm, JustCheckActivity activity, ScaleImage scaleImage, String title, int titleIcon, int lessIcon, int moreIcon) {
        mOriginalBitmap = bm;
        mActivity = activity;
        mScaleImage = scaleImage;
        mTitle = title;
        TAG = title;
        mTitleIcon = titleIcon;
        mLessIcon = lessIcon;
        mMoreIcon = moreIcon;
        mReplace.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        onCreate();
    }

    /**
     * The female or the male drawable, by Utils.bodyShapeEditType; 0 when it is neither.
     */
    static int byGender(int female, int male) {
        if ("femaleEdit".equals(Utils.bodyShapeEditType)) {
            return female;
        }
        return "maleEdit".equals(Utils.bodyShapeEditType) ? male : 0;
    }

    /**
     * Adds the tool's controls to mParent with addControl. xMax and yMax are known by then.
     */
    abstract void createControls();

    /**
     * The area the warp works on, in bitmap pixels, from where the controls are now (bitmapX and
     * bitmapY map view points), or null when there is none. It may reach past the bitmap; only the
     * part on the bitmap is used.
     */
    abstract Rect workArea();

    /**
     * Draws the area, warped by amount (-1..1), over the whole canvas, which has the area's size.
     * where is the area's place in the bitmap.
     */
    abstract void warp(Canvas canvas, Bitmap area, Rect where, float amount);

    /**
     * Moves the control v by the touch. Down, up and cancel are handled by onTouch first.
     */
    abstract void drag(View v, MotionEvent event);

    @SuppressLint("ClickableViewAccessibility")
    private void onCreate() {
        AnalyticsManager.getInstance().sendAnalytics("activity_open", TAG);
        mBottomUtils = mActivity.findViewById(R.id.mBottomUtils);
        mCancelButton = mActivity.findViewById(R.id.iv_discard);
        mDoneButton = mActivity.findViewById(R.id.btnNext);
        mParent = mActivity.findViewById(R.id.page);
        mMenu = mActivity.findViewById(R.id.seekbarWithTwoIcon);
        mSeekbar = mActivity.findViewById(R.id.SWTI_seekbar);
        ((ImageView) mActivity.findViewById(R.id.SWTI_1)).setImageResource(mLessIcon);
        ((ImageView) mActivity.findViewById(R.id.SWTI_2)).setImageResource(mMoreIcon);

        // A mutable copy to draw on; mOriginalBitmap stays for mBefore and undo to step 0.
        mCurrentBitmap = mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        mActivity.mBefore.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                switch (event.getAction()) {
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

        // The controls need the laid-out size and scale of mScaleImage.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mScaleImage.setImageBitmap(mCurrentBitmap);
                mScaleImage.setOnScaleAndMoveInterface(BodyTool.this);
                xMax = mScaleImage.getMeasuredWidth();
                yMax = mScaleImage.getMeasuredHeight();
                mActivity.isBlocked = false;

                createControls();
                mCanvas = new Canvas(mCurrentBitmap);
                mActivity.mUndoButton.setOnClickListener(BodyTool.this);
                mActivity.mRedoButton.setOnClickListener(BodyTool.this);
                mCancelButton.setOnClickListener(BodyTool.this);
                mDoneButton.setOnClickListener(BodyTool.this);

                TextView title = mActivity.findViewById(R.id.txttitle);
                title.setText(mTitle);
                title.setCompoundDrawablesWithIntrinsicBounds(mTitleIcon, 0, 0, 0);

                mSeekbar.setAbsoluteMinMaxValue(-RANGE, RANGE);
                mSeekbar.setProgress(0);
                mSeekbar.setOnSeekBarChangeListener(seekBarChangeListener);
                mMenu.setVisibility(View.VISIBLE);
                mActivity.mShare.setOnClickListener(null);
                mActivity.mTopUtils.setVisibility(View.GONE);
                mActivity.sendEvent(TAG + " - open");
            }
        }, 1000);
    }

    /**
     * Puts v over the photo, above the controls added before it; a draggable one gets this as its
     * touch listener.
     */
    @SuppressLint("ClickableViewAccessibility")
    protected void addControl(View v, boolean draggable) {
        mParent.addView(v, 1 + mControls.size());
        mControls.add(v);
        if (draggable) {
            makeDraggable(v);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    protected void makeDraggable(View v) {
        mDraggable.add(v);
        v.setOnTouchListener(this);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setDraggable(boolean on) {
        for (View v : mDraggable) {
            v.setOnTouchListener(on ? this : null);
        }
    }

    /**
     * An ImageView showing image over background (either may be 0), w x h pixels, placed at the
     * page's top-left corner until moved by translation.
     */
    protected ImageView newControl(int id, int image, int background, int w, int h) {
        ImageView view = new ImageView(mActivity);
        view.setId(id);
        if (image != 0) {
            view.setImageResource(image);
        }
        if (background != 0) {
            view.setBackgroundResource(background);
        }
        view.setLayoutParams(new ConstraintLayout.LayoutParams(w, h));
        return view;
    }

    /**
     * The drawable's intrinsic size, or fallbackDp when it has none.
     */
    protected int sizeOf(int drawable, boolean width, int fallbackDp) {
        Drawable d = drawable == 0 ? null : mActivity.getResources().getDrawable(drawable);
        int size = d == null ? -1 : width ? d.getIntrinsicWidth() : d.getIntrinsicHeight();
        return size > 0 ? size : fallbackDp * ONE_DP;
    }

    // view point -> bitmap pixel through the image matrix read in takeArea (skew ignored)
    protected float bitmapX(float x) {
        return (x - matrixValues[Matrix.MTRANS_X] - mScaleImage.getPaddingLeft()) / matrixValues[Matrix.MSCALE_X];
    }

    protected float bitmapY(float y) {
        return (y - matrixValues[Matrix.MTRANS_Y] - mScaleImage.getPaddingTop()) / matrixValues[Matrix.MSCALE_Y];
    }

    // bitmap pixel -> view point, the other way round
    protected float viewX(float x) {
        mScaleImage.getImageMatrix().getValues(matrixValues);
        return x * matrixValues[Matrix.MSCALE_X] + matrixValues[Matrix.MTRANS_X] + mScaleImage.getPaddingLeft();
    }

    protected float viewY(float y) {
        mScaleImage.getImageMatrix().getValues(matrixValues);
        return y * matrixValues[Matrix.MSCALE_Y] + matrixValues[Matrix.MTRANS_Y] + mScaleImage.getPaddingTop();
    }

    private void takeArea() {
        mScaleImage.getImageMatrix().getValues(matrixValues);
        Rect area = workArea();
        if (area == null || !area.intersect(0, 0, mCurrentBitmap.getWidth(), mCurrentBitmap.getHeight())
                || area.width() < 2 || area.height() < 2) {
            return;
        }
        mArea = area;
        mOriginalArea = Bitmap.createBitmap(mCurrentBitmap, area.left, area.top, area.width(), area.height());
        isEditing = true;
    }

    /**
     * A displacement, in pixels at amount 1, for the bitmap point (x, y).
     */
    interface Field {
        void at(float x, float y, float[] out);
    }

    /**
     * Draws area through a mesh of cells about 8 px wide (at most 24 a side) whose inner vertices
     * move by the field times amount. The outer vertices stay, so the warped area meets the
     * photo around it.
     */
    protected void meshWarp(Canvas canvas, Bitmap area, Rect where, float amount, Field field) {
        int cols = Math.max(1, Math.min(area.getWidth() / 8, 24));
        int rows = Math.max(1, Math.min(area.getHeight() / 8, 24));
        float[] verts = new float[(cols + 1) * (rows + 1) * 2];
        float[] d = new float[2];
        int index = 0;
        for (int j = 0; j <= rows; j++) {
            for (int i = 0; i <= cols; i++) {
                float x = i * area.getWidth() / (float) cols;
                float y = j * area.getHeight() / (float) rows;
                d[0] = d[1] = 0;
                if (i > 0 && i < cols && j > 0 && j < rows) {
                    field.at(x + where.left, y + where.top, d);
                }
                verts[index++] = x + d[0] * amount;
                verts[index++] = y + d[1] * amount;
            }
        }
        canvas.drawBitmapMesh(area, cols, rows, verts, 0, null, 0, mFilter);
    }

    /**
     * Draws area with the band from start to end (pixels along the axis: y when vertical, else x)
     * scaled by scale, and the parts before and after it scaled together so the size stays.
     */
    protected void bandWarp(Canvas canvas, Bitmap area, int start, int end, float scale, boolean vertical) {
        int size = vertical ? area.getHeight() : area.getWidth();
        int across = vertical ? area.getWidth() : area.getHeight();
        int band = end - start;
        if (band < 1 || size - band < 1) {
            canvas.drawBitmap(area, 0, 0, null);
            return;
        }
        float newBand = Math.min(band * scale, size - 1);
        float outer = (size - newBand) / (size - band);
        float[] to = {0, start * outer, start * outer + newBand, size};
        int[] from = {0, start, end, size};
        for (int k = 0; k < 3; k++) {
            if (from[k + 1] > from[k]) {
                Rect src = vertical ? new Rect(0, from[k], across, from[k + 1]) : new Rect(from[k], 0, from[k + 1], across);
                RectF dst = vertical ? new RectF(0, to[k], across, to[k + 1]) : new RectF(to[k], 0, to[k + 1], across);
                canvas.drawBitmap(area, src, dst, mFilter);
            }
        }
    }

    /**
     * Takes the controls and the slider away and leaves through just_close.
     */
    private void close() {
        for (View v : mControls) {
            mParent.removeView(v);
        }
        mMenu.setVisibility(View.GONE);
        mActivity.mTopUtils.setVisibility(View.GONE);
        mActivity.findViewById(R.id.saveCloseContainer).setVisibility(View.GONE);
        mActivity.just_close();
    }

    /**
     * Commits the edit before a control moves: the area belongs to where it was.
     */
    private void startWork() {
        mBottomUtils.setVisibility(View.GONE);
        mSeekbar.setEnabled(false);
        saveState();
    }

    /**
     * Commits a pending edit as the next step, dropping the redo steps after it. A slider back at
     * 0 changed nothing and writes nothing.
     */
    private void saveState() {
        if (isEditing) {
            isEditing = false;
            mOriginalArea = null;
            if (mSeekbar.getProgress() == 0) {
                return;
            }
            mSeekbar.setProgress(0);
            mIdCurrent++;
            for (int i = mIdCurrent; i <= mIdLast; i++) {
                mActivity.deleteFile("tool_" + i + ".png");
            }
            mIdRequisite = mIdLast = mIdCurrent;
            // A copy, so later edits cannot reach what the thread writes.
            final Bitmap copy = mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
            final String fileName = "tool_" + mIdCurrent + ".png";
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        FileOutputStream out = mActivity.openFileOutput(fileName, Context.MODE_PRIVATE);
                        copy.compress(Bitmap.CompressFormat.PNG, 100, out);
                        out.close();
                    } catch (Exception e) {
                        Log.d("My", "Error (save Bitmap): " + e.getMessage());
                    }
                }
            }).start();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_discard) {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_cancel" + TAG);
            close();
        } else if (id == R.id.btnNext) {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_done" + TAG);
            mActivity.saveEffect(mCurrentBitmap);
        } else if (id == R.id.mUndoButton) {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_undo" + TAG);
            // A pending edit is committed first, so undo steps back from it.
            saveState();
            if (mIdRequisite > 1) {
                mIdRequisite--;
                CapturePhotoUtils.getBitmapFromDisk(mIdRequisite + 1, mIdRequisite, "tool_" + mIdRequisite + ".png", this, mActivity);
                mActivity.sendEvent("Tool - Back");
            } else if (mIdRequisite == 1) {
                // Step 0 has no file: the original is drawn back.
                mIdRequisite = mIdCurrent = 0;
                mCanvas.drawBitmap(mOriginalBitmap, 0, 0, mReplace);
                mScaleImage.invalidate();
                mActivity.sendEvent("Tool - Back");
            }
        } else if (id == R.id.mRedoButton) {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_redo" + TAG);
            if (mIdRequisite < mIdLast) {
                saveState();
                mIdRequisite++;
                CapturePhotoUtils.getBitmapFromDisk(mIdRequisite - 1, mIdRequisite, "tool_" + mIdRequisite + ".png", this, mActivity);
                mActivity.sendEvent("Tool - Forward");
            }
        }
    }

    /**
     * A step read from disk is drawn only while it still moves the way it was asked from
     * mIdCurrent; a failed read puts the request back.
     */
    @Override
    public void loadResponse(Bitmap bitmap, int fromId, int toId) {
        if (bitmap == null) {
            mIdRequisite = fromId;
            return;
        }
        if (toId > fromId && mIdCurrent < toId || toId < fromId && toId < mIdCurrent) {
            mCanvas.drawBitmap(bitmap, 0, 0, mReplace);
            mIdCurrent = mIdRequisite = toId;
            mScaleImage.invalidate();
        }
        bitmap.recycle();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startWork();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mBottomUtils.setVisibility(View.VISIBLE);
                mSeekbar.setEnabled(true);
                break;
        }
        drag(v, event);
        return true;
    }

    @Override
    public void onBackPressed(boolean isInit) {
        AnalyticsManager.getInstance().sendAnalytics("clicked", "on_back_press" + TAG);
        close();
    }

    /**
     * Panning or zooming the photo commits: the area was taken through the old matrix.
     */
    @Override
    public void move(float x, float y, float focusX, float focusY) {
        saveState();
    }
}
