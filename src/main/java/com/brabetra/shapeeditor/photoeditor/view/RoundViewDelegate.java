package com.brabetra.shapeeditor.photoeditor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import com.brabetra.shapeeditor.R;

import java.util.Arrays;

/**
 * Paints a round-rect background (fill, corner radius, stroke) behind the view it belongs to.
 * Starts from the view's rv_* attributes and is changed through the setters afterwards.
 */
public class RoundViewDelegate {
    private final View view;
    private final GradientDrawable background = new GradientDrawable();
    private int backgroundColor;
    private float cornerRadius;
    private int strokeWidth;
    private int strokeColor;
    private boolean radiusHalfHeight;

    public RoundViewDelegate(View view, Context context, AttributeSet attrs) {
        this.view = view;
        // No styleable array exists for these attributes, so they are looked up by id; the array
        // handed to obtainStyledAttributes must be sorted.
        int[] ids = {R.attr.rv_backgroundColor, R.attr.rv_cornerRadius, R.attr.rv_strokeWidth,
                R.attr.rv_strokeColor, R.attr.rv_isRadiusHalfHeight};
        int[] sorted = ids.clone();
        Arrays.sort(sorted);
        TypedArray a = context.obtainStyledAttributes(attrs, sorted);
        backgroundColor = a.getColor(Arrays.binarySearch(sorted, ids[0]), Color.TRANSPARENT);
        cornerRadius = a.getDimension(Arrays.binarySearch(sorted, ids[1]), 0);
        strokeWidth = a.getDimensionPixelSize(Arrays.binarySearch(sorted, ids[2]), 0);
        strokeColor = a.getColor(Arrays.binarySearch(sorted, ids[3]), Color.TRANSPARENT);
        radiusHalfHeight = a.getBoolean(Arrays.binarySearch(sorted, ids[4]), false);
        a.recycle();
    }

    public void setBackgroundColor(int color) {
        this.backgroundColor = color;
        apply();
    }

    /** The radius is in pixels. */
    public void setCornerRadius(float radius) {
        this.cornerRadius = radius;
        apply();
    }

    /** Draws the current settings as the view's background. */
    public void apply() {
        background.setColor(backgroundColor);
        background.setCornerRadius(radiusHalfHeight ? view.getHeight() / 2f : cornerRadius);
        background.setStroke(strokeWidth, strokeColor);
        view.setBackground(background);
    }
}
