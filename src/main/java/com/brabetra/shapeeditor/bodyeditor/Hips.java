package com.brabetra.shapeeditor.bodyeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.brabetra.shapeeditor.R;

/**
 * The "Hips", "Nose" and "Ears" tools: two markers joined by a line are set on the two sides
 * (of the hips, the nose, the ears). The slider pushes the photo at both markers outward (up) or
 * inward (down); the push fades to nothing halfway to the middle, at the same distance outside,
 * and towards the top and bottom of the markers.
 */
public class Hips extends BodyTool {

    private ImageView mLeft, mRight, mLine;
    // marker centres and the band's middle and half height, in view pixels
    private float mLeftX, mRightX, mCenterY, mHalfHeight;
    private float firstX, firstY, startLeft, startRight, startY;
    private int mMarkerWidth;
    // the same in bitmap pixels, taken with the area
    private float mBitmapLeftX, mBitmapRightX, mBitmapCenterY, mBitmapHalfHeight;

    public Hips(Bitmap bm, JustCheckActivity activity, ScaleImage scaleImage, String comingFor) {
        super(bm, activity, scaleImage, comingFor, titleIcon(comingFor), R.drawable.ic_arrows_minimize, R.drawable.ic_arrows_maximize);
    }

    private static int titleIcon(String comingFor) {
        if ("Nose".equals(comingFor)) {
            return R.drawable.ic_nose;
        }
        if ("Ears".equals(comingFor)) {
            return R.drawable.ic_ear;
        }
        return byGender(R.drawable.ic_hip_body_shape_female, R.drawable.ic_hip_body_shape_male);
    }

    @Override
    void createControls() {
        // The markers start at a third and two thirds of the shown photo's width, on the middle
        // of the view, a fifth of the view high.
        float from = viewX(0), to = viewX(mCurrentBitmap.getWidth());
        mLeftX = Math.max(0, from + (to - from) / 3);
        mRightX = Math.min(xMax, from + (to - from) * 2 / 3);
        mCenterY = yMax / 2;
        mHalfHeight = yMax / 10;
        mMarkerWidth = sizeOf(R.drawable.hips_transform_left, true, 24);
        int height = Math.round(2 * mHalfHeight);
        mLine = newControl(R.id.centerLine, 0, R.drawable.hips_transform_line, 1, sizeOf(R.drawable.hips_transform_line, false, 2));
        mLeft = newControl(R.id.lineLeft, R.drawable.hips_transform_left, R.drawable.hips_transform_left_line, mMarkerWidth, height);
        mRight = newControl(R.id.lineRight, R.drawable.hips_transform_right, R.drawable.hips_transform_right_line, mMarkerWidth, height);
        addControl(mLine, false);
        addControl(mLeft, true);
        addControl(mRight, true);
        place();
    }

    private void place() {
        mLeft.setTranslationX(mLeftX - mMarkerWidth / 2f);
        mRight.setTranslationX(mRightX - mMarkerWidth / 2f);
        mLeft.setTranslationY(mCenterY - mHalfHeight);
        mRight.setTranslationY(mCenterY - mHalfHeight);
        mLine.getLayoutParams().width = Math.max(1, Math.round(mRightX - mLeftX));
        mLine.setTranslationX(mLeftX);
        mLine.setTranslationY(mCenterY - mLine.getLayoutParams().height / 2f);
        mLine.requestLayout();
    }

    /**
     * Sideways, a marker moves alone and keeps two marker widths from the other; up and down,
     * both move together. Everything stays inside the view.
     */
    @Override
    void drag(View v, MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            firstX = event.getRawX();
            firstY = event.getRawY();
            startLeft = mLeftX;
            startRight = mRightX;
            startY = mCenterY;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = event.getRawX() - firstX;
            if (v == mLeft) {
                mLeftX = Math.max(0, Math.min(startLeft + dx, mRightX - 2 * mMarkerWidth));
            } else {
                mRightX = Math.min(xMax, Math.max(startRight + dx, mLeftX + 2 * mMarkerWidth));
            }
            mCenterY = Math.max(mHalfHeight, Math.min(yMax - mHalfHeight, startY + event.getRawY() - firstY));
            place();
        }
    }

    @Override
    Rect workArea() {
        mBitmapLeftX = bitmapX(mLeftX);
        mBitmapRightX = bitmapX(mRightX);
        mBitmapCenterY = bitmapY(mCenterY);
        mBitmapHalfHeight = mHalfHeight / matrixValues[Matrix.MSCALE_Y];
        float w = (mBitmapRightX - mBitmapLeftX) / 2;
        return new Rect((int) Math.floor(mBitmapLeftX - w), (int) Math.floor(mBitmapCenterY - mBitmapHalfHeight),
                (int) Math.ceil(mBitmapRightX + w), (int) Math.ceil(mBitmapCenterY + mBitmapHalfHeight));
    }

    private static float bump(float t) {
        return Math.max(0, 1 - Math.abs(t));
    }

    @Override
    void warp(Canvas canvas, Bitmap area, Rect where, float amount) {
        final float w = (mBitmapRightX - mBitmapLeftX) / 2;
        meshWarp(canvas, area, where, amount, (x, y, out) -> {
            float v = (y - mBitmapCenterY) / mBitmapHalfHeight;
            if (Math.abs(v) < 1) {
                out[0] = 0.5f * w * (1 - v * v) * (bump((x - mBitmapRightX) / w) - bump((x - mBitmapLeftX) / w));
            }
        });
    }
}
