/*
 * Values map linearly onto a track inset by half a thumb width at each end, so the thumb's centre
 * reaches both bounds without being clipped. mValue is the one piece of state that onDraw, touch
 * handling and getProgress share, and mTracking picks the pressed thumb. During a touch the
 * listener hears onStartTrackingTouch first, then value changes, then onStopTrackingTouch.
 * setAbsoluteMinMaxValue and setProgress both go through the same clamp.
 */
package com.brabetra.shapeeditor.bodyeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.brabetra.shapeeditor.R;

/**
 * A horizontal slider between a negative and a positive bound whose rest position is 0: the part
 * of the track between 0 and the thumb is drawn in the range colour. A touch starts tracking,
 * moves the thumb to the finger and reports every new whole value; lifting the finger stops
 * tracking. setProgress only moves the thumb and reports nothing.
 */
public class StartPointSeekBar extends View {

    /**
     * Within one touch, onStartTrackingTouch comes before any value report and onStopTrackingTouch
     * after the last one; the value passed is always the rounded progress.
     */
    public interface OnSeekBarChangeListener {
        void onStartTrackingTouch(StartPointSeekBar bar);

        void onStopTrackingTouch(StartPointSeekBar bar);

        void onOnSeekBarValueChange(StartPointSeekBar bar, long value);
    }

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mBackgroundColor, mRangeColor;
    private final Drawable mThumb, mThumbPressed;
    private final float mDensity;
    /**
     * mValue stays within [mMin, mMax] and is a double, so a drag can move it by fractions while
     * only whole-number changes are reported.
     */
    private double mMin, mMax, mValue;
    private boolean mTracking;
    private OnSeekBarChangeListener mListener;

    public StartPointSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StartPointSeekBar);
        mBackgroundColor = a.getColor(R.styleable.StartPointSeekBar_defaultBackgroundColor, Color.GRAY);
        mRangeColor = a.getColor(R.styleable.StartPointSeekBar_defaultBackgroundRangeColor, Color.RED);
        // Without these attributes the bounds are -100 to 100 and the value starts at 0.
        mMin = a.getFloat(R.styleable.StartPointSeekBar_minValue, -100f);
        mMax = a.getFloat(R.styleable.StartPointSeekBar_maxValue, 100f);
        mThumb = a.getDrawable(R.styleable.StartPointSeekBar_thumbDrawable);
        Drawable pressed = a.getDrawable(R.styleable.StartPointSeekBar_thumbPressedDrawable);
        // Without a pressed drawable the normal thumb is also shown while tracking.
        mThumbPressed = pressed != null ? pressed : mThumb;
        a.recycle();
        mDensity = context.getResources().getDisplayMetrics().density;
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        mListener = listener;
    }

    public void setAbsoluteMinMaxValue(double min, double max) {
        mMin = min;
        mMax = max;
        // Pulls the current value into the new bounds; the listener is not told.
        setProgress(mValue);
    }

    /**
     * Moves the thumb to value, held within the bounds.
     */
    public void setProgress(double value) {
        mValue = Math.max(mMin, Math.min(mMax, value));
        invalidate();
    }

    public long getProgress() {
        // Math.round rounds halves up: 2.5 gives 3 and -2.5 gives -2.
        return Math.round(mValue);
    }

    private float thumbHalfWidth() {
        // Without a thumb drawable the half width is 10 dp, which is also the radius of the circle
        // drawn in its place.
        return mThumb != null ? mThumb.getIntrinsicWidth() / 2f : 10 * mDensity;
    }

    float valueToX(double value) {
        float left = getPaddingLeft() + thumbHalfWidth();
        float right = getWidth() - getPaddingRight() - thumbHalfWidth();
        // Worked example: width 300, no padding, half width 10 gives left 10 and right 290; with
        // bounds -100..100 the value 0 lands at 10 + 0.5 * 280 = 150.
        return (float) (left + (value - mMin) / (mMax - mMin) * (right - left));
    }

    private double xToValue(float x) {
        float left = getPaddingLeft() + thumbHalfWidth();
        float right = getWidth() - getPaddingRight() - thumbHalfWidth();
        // When the view is narrower than the thumb there is no track to map onto, so the value is
        // 0.
        if (right <= left) {
            return 0;
        }
        // The fraction is clamped, so a finger past either end pins the value to that bound; x =
        // 150 in the example above gives 0.5 and so a value of 0.
        double fraction = Math.max(0, Math.min(1, (x - left) / (right - left)));
        return mMin + fraction * (mMax - mMin);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int thumbHeight = mThumb != null ? mThumb.getIntrinsicHeight() : (int) (20 * mDensity);
        // The height is at least 24 dp, or the thumb's height if that is taller, plus vertical
        // padding.
        int height = Math.max(thumbHeight, (int) (24 * mDensity)) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The vertical centre of the area inside the padding.
        float centerY = (getHeight() + getPaddingTop() - getPaddingBottom()) / 2f;
        float half = 1.5f * mDensity;
        mPaint.setColor(mBackgroundColor);
        canvas.drawRect(valueToX(mMin), centerY - half, valueToX(mMax), centerY + half, mPaint);
        // Zero is clamped into the bounds, so with bounds 10..50 the range bar starts at the left
        // end.
        float zeroX = valueToX(Math.max(mMin, Math.min(mMax, 0)));
        float thumbX = valueToX(mValue);
        mPaint.setColor(mRangeColor);
        // min and max let the range bar run to either side of zero.
        canvas.drawRect(Math.min(zeroX, thumbX), centerY - half, Math.max(zeroX, thumbX), centerY + half, mPaint);
        Drawable thumb = mTracking ? mThumbPressed : mThumb;
        if (thumb != null) {
            int w = thumb.getIntrinsicWidth() / 2, h = thumb.getIntrinsicHeight() / 2;
            thumb.setBounds((int) thumbX - w, (int) centerY - h, (int) thumbX + w, (int) centerY + h);
            thumb.draw(canvas);
        } else {
            // The paint still holds the range colour here, so the fallback circle takes that
            // colour.
            canvas.drawCircle(thumbX, centerY, thumbHalfWidth(), mPaint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            // A disabled bar does not consume the touch, so it goes to other views.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mTracking = true;
                setPressed(true);
                if (getParent() != null) {
                    // Keeps a parent, such as a scrolling container, from taking over the drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (mListener != null) {
                    mListener.onStartTrackingTouch(this);
                }
                // A tap jumps the thumb straight to the finger and may report a value at once.
                track(event.getX());
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves only count after a down on this view has started tracking.
                if (mTracking) {
                    track(event.getX());
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mTracking) {
                    mTracking = false;
                    setPressed(false);
                    // Redraws so the normal thumb replaces the pressed one.
                    invalidate();
                    if (mListener != null) {
                        mListener.onStopTrackingTouch(this);
                    }
                }
                break;
        }
        // Always consuming the event keeps the rest of the gesture coming to this view.
        return true;
    }

    private void track(float x) {
        long before = getProgress();
        mValue = xToValue(x);
        invalidate();
        // Only rounded values are compared: 3.2 to 3.4 reports nothing, while 3.4 to 3.6 reports
        // 4.
        if (getProgress() != before && mListener != null) {
            mListener.onOnSeekBarValueChange(this, getProgress());
        }
    }
}
