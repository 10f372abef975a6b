package com.brabetra.shapeeditor.bodyeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * Shows the photo of the body editor through a MATRIX scale type. It starts fitted and centred;
 * two fingers zoom and any finger pans. The image matrix always holds the real scale and
 * translation, so the tools map a view point to a bitmap pixel as (x - MTRANS - padding) / MSCALE.
 * The bitmap it is given is drawn as it is, so a tool that draws on it only has to invalidate.
 */
public class ScaleImage extends ImageView {

    /**
     * Told after every pan (x, y = the shift) or zoom (x, y = 0) around the focus point.
     */
    public interface ScaleAndMoveInterface {
        void move(float x, float y, float focusX, float focusY);
    }

    // the largest zoom, as a multiple of the fit scale
    private static final float MAX_ZOOM = 8f;

    private final Matrix mMatrix = new Matrix();
    private final float[] mValues = new float[9];
    private final ScaleGestureDetector mScaleDetector;
    private ScaleAndMoveInterface mListener;
    private float mLastFocusX, mLastFocusY;

    public ScaleImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.MATRIX);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float minScale = getCalculatedMinScale();
                mMatrix.getValues(mValues);
                float scale = mValues[Matrix.MSCALE_X];
                float target = Math.max(minScale, Math.min(scale * detector.getScaleFactor(), minScale * MAX_ZOOM));
                mMatrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                applyMatrix(0, 0, detector.getFocusX(), detector.getFocusY());
                return true;
            }
        });
    }

    public void setOnScaleAndMoveInterface(ScaleAndMoveInterface listener) {
        mListener = listener;
    }

    /**
     * A bitmap of the size already shown (the before/after toggle, an undo step) keeps the zoom and
     * pan; any other bitmap is fitted to the view again. The drawable keeps the bitmap's own
     * density, so one drawable unit is one bitmap pixel.
     */
    @Override
    public void setImageBitmap(Bitmap bm) {
        Drawable old = getDrawable();
        boolean sameSize = old != null && bm != null
                && old.getIntrinsicWidth() == bm.getWidth() && old.getIntrinsicHeight() == bm.getHeight();
        if (bm == null) {
            setImageDrawable(null);
            return;
        }
        BitmapDrawable drawable = new BitmapDrawable(getResources(), bm);
        drawable.setTargetDensity(bm.getDensity());
        setImageDrawable(drawable);
        if (!sameSize) {
            resetToFitCenter();
        }
    }

    /**
     * The scale at which the whole bitmap fits inside the padded view, or 1 before layout.
     */
    public float getCalculatedMinScale() {
        Drawable drawable = getDrawable();
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        if (drawable == null || width <= 0 || height <= 0
                || drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            return 1f;
        }
        return Math.min((float) width / drawable.getIntrinsicWidth(), (float) height / drawable.getIntrinsicHeight());
    }

    /**
     * Fits the bitmap and centres it. Before layout this waits for onSizeChanged.
     */
    public void resetToFitCenter() {
        Drawable drawable = getDrawable();
        if (drawable == null || getMeasuredWidth() == 0 || getMeasuredHeight() == 0) {
            return;
        }
        float scale = getCalculatedMinScale();
        mMatrix.setScale(scale, scale);
        mMatrix.postTranslate(
                (getMeasuredWidth() - getPaddingLeft() - getPaddingRight() - drawable.getIntrinsicWidth() * scale) / 2f,
                (getMeasuredHeight() - getPaddingTop() - getPaddingBottom() - drawable.getIntrinsicHeight() * scale) / 2f);
        setImageMatrix(mMatrix);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        resetToFitCenter();
    }

    /**
     * Pans by the movement of the fingers' focus point (one finger or several) and hands pinches
     * to the scale detector. The focus is taken again whenever a finger comes or goes, so the
     * image does not jump.
     */
    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getDrawable() == null) {
            return false;
        }
        mScaleDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        int skip = action == MotionEvent.ACTION_POINTER_UP ? event.getActionIndex() : -1;
        float sumX = 0, sumY = 0;
        int count = 0;
        for (int i = 0; i < event.getPointerCount(); i++) {
            if (i != skip) {
                sumX += event.getX(i);
                sumY += event.getY(i);
                count++;
            }
        }
        float focusX = sumX / count, focusY = sumY / count;
        if (action == MotionEvent.ACTION_MOVE) {
            float dx = focusX - mLastFocusX, dy = focusY - mLastFocusY;
            if (dx != 0 || dy != 0) {
                mMatrix.postTranslate(dx, dy);
                applyMatrix(dx, dy, focusX, focusY);
            }
        }
        mLastFocusX = focusX;
        mLastFocusY = focusY;
        return true;
    }

    /**
     * Keeps the image in view: along an axis where it is smaller than the view it is centred,
     * otherwise no empty band may show at either side. Then shows the matrix and tells the
     * listener.
     */
    private void applyMatrix(float x, float y, float focusX, float focusY) {
        Drawable drawable = getDrawable();
        mMatrix.getValues(mValues);
        float scale = mValues[Matrix.MSCALE_X];
        mMatrix.postTranslate(
                correction(mValues[Matrix.MTRANS_X], getWidth() - getPaddingLeft() - getPaddingRight(), drawable.getIntrinsicWidth() * scale),
                correction(mValues[Matrix.MTRANS_Y], getHeight() - getPaddingTop() - getPaddingBottom(), drawable.getIntrinsicHeight() * scale));
        setImageMatrix(mMatrix);
        if (mListener != null) {
            mListener.move(x, y, focusX, focusY);
        }
    }

    private static float correction(float trans, float viewSize, float contentSize) {
        if (contentSize <= viewSize) {
            return (viewSize - contentSize) / 2f - trans;
        }
        if (trans > 0) {
            return -trans;
        }
        return Math.max(trans, viewSize - contentSize) - trans;
    }
}
