/*
 * Subclasses AppCompatSeekBar and adds no behaviour of its own; each of the three constructors
 * forwards its arguments to the matching super constructor, so the slider acts and styles exactly
 * like the AppCompat one.
 */
package com.brabetra.shapeeditor.photoeditor.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

/**
 * The tune panels' slider; a plain SeekBar that layouts can name.
 */
public class CustomSeekBar extends AppCompatSeekBar {
    public CustomSeekBar(Context context) {
        super(context);
    }

    public CustomSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
