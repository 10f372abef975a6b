package com.brabetra.shapeeditor.bodyeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.brabetra.shapeeditor.R;

/**
 * A circle the user drags over the photo and sizes with the handle at its lower right, as in
 * Face. The slider warps the square around the circle by a displacement the tool gives in units
 * of the radius.
 */
abstract class CircleTool extends BodyTool {

    private ConstraintLayout mCircleLayout;
    private ImageView mCircleImage, mResizeImage;
    private ConstraintLayout.LayoutParams mResizeParams;
    private int mMinSize, mMaxSize, mCurrentSize, lastSize;
    private float firstX, firstY;
    // the circle in bitmap pixels, taken with the area
    private float cx, cy, radius;

    CircleTool(Bitmap bm, JustCheckActivity activity, ScaleImage scaleImage, String title, int titleIcon) {
        super(bm, activity, scaleImage, title, titleIcon, R.drawable.ic_arrows_minimize, R.drawable.ic_arrows_maximize);
    }

    /**
     * The displacement at (u, v), the offset from the centre in radii, at amount 1, in radii.
     * It must be 0 on the square's edge.
     */
    abstract void displace(float u, float v, float[] out);

    @Override
    void createControls() {
        int corner = byGender(R.drawable.ic_chevron_lup_rdown_bg_female, R.drawable.ic_chevron_lup_rdown_bg_male);
        // From 2.5 handle widths up to the photo's shorter side on screen; it starts at a quarter
        // of the two.
        mMaxSize = (int) (Math.min(mCurrentBitmap.getWidth(), mCurrentBitmap.getHeight()) * mScaleImage.getCalculatedMinScale());
        mMinSize = (int) Math.min(sizeOf(corner, true, 24) * 2.5f, mMaxSize);
        mCurrentSize = mMinSize == mMaxSize ? mMinSize : (int) (0.25f * (mMinSize + mMaxSize));

        mCircleLayout = new ConstraintLayout(mActivity);
        mCircleLayout.setLayoutParams(new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT));
        mCircleImage = newControl(R.id.mCircleImage1, byGender(R.drawable.circle, R.drawable.circle_male), 0, mCurrentSize, mCurrentSize);
        mResizeImage = newControl(R.id.mResizeImage1, corner, 0, 0, 0);
        mResizeParams = new ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.WRAP_CONTENT, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        mResizeParams.circleConstraint = mCircleImage.getId();
        mResizeParams.circleRadius = mCurrentSize / 2;
        mResizeParams.circleAngle = 135;
        mResizeImage.setLayoutParams(mResizeParams);
        mCircleLayout.addView(mCircleImage);
        mCircleLayout.addView(mResizeImage);
        mCircleLayout.setTranslationX((xMax - mCurrentSize) / 2);
        mCircleLayout.setTranslationY((yMax - mCurrentSize) / 2);
        addControl(mCircleLayout, true);
        makeDraggable(mResizeImage);
    }

    /**
     * The circle moves with the finger while it stays inside the view on that axis. Dragging the
     * handle grows or shrinks it by twice the diagonal movement about its centre, within the
     * sizes allowed and the view.
     */
    @Override
    void drag(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            firstX = event.getRawX() - (v == mResizeImage ? 0 : mCircleLayout.getTranslationX());
            firstY = event.getRawY() - (v == mResizeImage ? 0 : mCircleLayout.getTranslationY());
            lastSize = mCurrentSize;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            if (v == mResizeImage) {
                float delta = (event.getRawX() - firstX + event.getRawY() - firstY) / 2;
                int size = (int) Math.max(mMinSize, Math.min(mMaxSize, lastSize + 2 * delta));
                float shift = (mCurrentSize - size) / 2f;
                mCurrentSize = size;
                mCircleLayout.setTranslationX(Math.max(0, Math.min(xMax - size, mCircleLayout.getTranslationX() + shift)));
                mCircleLayout.setTranslationY(Math.max(0, Math.min(yMax - size, mCircleLayout.getTranslationY() + shift)));
                mCircleImage.getLayoutParams().width = size;
                mCircleImage.getLayoutParams().height = size;
                mResizeParams.circleRadius = size / 2 - ONE_DP;
                mCircleImage.requestLayout();
            } else {
                float x = event.getRawX() - firstX;
                float y = event.getRawY() - firstY;
                if (x >= 0 && x + mCurrentSize <= xMax) {
                    mCircleLayout.setTranslationX(x);
                }
                if (y >= 0 && y + mCurrentSize <= yMax) {
                    mCircleLayout.setTranslationY(y);
                }
            }
        }
    }

    @Override
    Rect workArea() {
        float left = bitmapX(mCircleLayout.getTranslationX());
        float top = bitmapY(mCircleLayout.getTranslationY());
        radius = (bitmapX(mCircleLayout.getTranslationX() + mCurrentSize) - left) / 2;
        cx = left + radius;
        cy = top + radius;
        return new Rect((int) Math.floor(left), (int) Math.floor(top),
                (int) Math.ceil(left + 2 * radius), (int) Math.ceil(top + 2 * radius));
    }

    @Override
    void warp(Canvas canvas, Bitmap area, Rect where, float amount) {
        meshWarp(canvas, area, where, amount, (x, y, out) -> {
            displace((x - cx) / radius, (y - cy) / radius, out);
            out[0] *= radius;
            out[1] *= radius;
        });
    }
}
