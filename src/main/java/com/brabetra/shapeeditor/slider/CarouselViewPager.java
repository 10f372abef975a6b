/*
 * Adds nothing to ViewPager; both constructors just forward, the two-argument one being the one
 * layout inflation calls.
 */
package com.brabetra.shapeeditor.slider;

import android.content.Context;
import android.util.AttributeSet;

import androidx.viewpager.widget.ViewPager;

/** The page container of CarouselView (view_carousel's containerViewPager). */
public class CarouselViewPager extends ViewPager {
    public CarouselViewPager(Context context) {
        super(context);
    }

    public CarouselViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
