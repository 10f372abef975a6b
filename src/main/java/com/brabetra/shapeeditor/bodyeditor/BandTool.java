package com.brabetra.shapeeditor.bodyeditor;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Two lines across the photo mark a band: horizontal lines moved up and down (vertical = true),
 * or vertical lines moved sideways. The slider stretches or shrinks the band along that axis, and
 * the rest of the photo on both sides is scaled the other way so the photo keeps its size.
 */
abstract class BandTool extends BodyTool {

    private final boolean vertical;
    private final float mStretch;
    private View mStart, mEnd, mBetween;
    // line positions along the axis, in view pixels
    private float mStartPos, mEndPos;
    // the finger's distance from the line it holds, along the axis
    private float mGrabOffset;
    private int mThickness;
    // the band in bitmap pixels, taken with the area
    private int mBandStart, mBandEnd;

    /**
     * @param stretch how much the band grows at the slider's positive end (0.5 = half again)
     */
    BandTool(Bitmap bm, JustCheckActivity activity, ScaleImage scaleImage, String title, int titleIcon,
             int lessIcon, int moreIcon, boolean vertical, float stretch) {
        super(bm, activity, scaleImage, title, titleIcon, lessIcon, moreIcon);
        this.vertical = vertical;
        mStretch = stretch;
    }

    /**
     * The first (top or left) or the second line, thickness pixels thick and as long as the view.
     */
    abstract View line(boolean first, int thickness);

    /**
     * A view drawn over the band between the lines, or null.
     */
    abstract View between();

    /**
     * The thickness of the lines, in pixels.
     */
    abstract int thickness();

    @Override
    void createControls() {
        mThickness = thickness();
        // The band starts on the middle third of the shown photo.
        float from = vertical ? viewY(0) : viewX(0);
        float to = vertical ? viewY(mCurrentBitmap.getHeight()) : viewX(mCurrentBitmap.getWidth());
        float max = vertical ? yMax : xMax;
        mStartPos = Math.max(0, Math.min(max, from + (to - from) / 3));
        mEndPos = Math.max(0, Math.min(max, from + (to - from) * 2 / 3));
        mBetween = between();
        if (mBetween != null) {
            addControl(mBetween, false);
        }
        mStart = line(true, mThickness);
        mEnd = line(false, mThickness);
        addControl(mStart, true);
        addControl(mEnd, true);
        place();
    }

    private void place() {
        setPosition(mStart, mStartPos - mThickness / 2f);
        setPosition(mEnd, mEndPos - mThickness / 2f);
        if (mBetween != null) {
            setPosition(mBetween, mStartPos);
            ViewGroup.LayoutParams params = mBetween.getLayoutParams();
            int length = Math.max(1, Math.round(mEndPos - mStartPos));
            if (vertical) {
                params.height = length;
            } else {
                params.width = length;
            }
            mBetween.setLayoutParams(params);
        }
    }

    private void setPosition(View v, float position) {
        if (vertical) {
            v.setTranslationY(position);
        } else {
            v.setTranslationX(position);
        }
    }

    /**
     * A line follows the finger along the axis, within the view and at least two line thicknesses
     * from the other line.
     */
    @Override
    void drag(View v, MotionEvent event) {
        float raw = vertical ? event.getRawY() : event.getRawX();
        boolean first = v == mStart;
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mGrabOffset = raw - (first ? mStartPos : mEndPos);
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float position = raw - mGrabOffset;
            if (first) {
                mStartPos = Math.max(0, Math.min(position, mEndPos - 2 * mThickness));
            } else {
                mEndPos = Math.min(vertical ? yMax : xMax, Math.max(position, mStartPos + 2 * mThickness));
            }
            place();
        }
    }

    /**
     * The whole photo, with the band taken from the lines.
     */
    @Override
    Rect workArea() {
        int size = vertical ? mCurrentBitmap.getHeight() : mCurrentBitmap.getWidth();
        float start = vertical ? bitmapY(mStartPos) : bitmapX(mStartPos);
        float end = vertical ? bitmapY(mEndPos) : bitmapX(mEndPos);
        mBandStart = Math.max(0, Math.min(size, Math.round(start)));
        mBandEnd = Math.max(0, Math.min(size, Math.round(end)));
        return new Rect(0, 0, mCurrentBitmap.getWidth(), mCurrentBitmap.getHeight());
    }

    @Override
    void warp(Canvas canvas, Bitmap area, Rect where, float amount) {
        bandWarp(canvas, area, mBandStart, mBandEnd, 1 + amount * mStretch, vertical);
    }
}
