package com.brabetra.shapeeditor.slider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import com.brabetra.shapeeditor.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarouselViewTest {

    private final List<Integer> filled = new ArrayList<>();
    private final List<Integer> clicked = new ArrayList<>();

    private ViewPager show(boolean countFirst) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        CarouselView carousel = new CarouselView(activity);
        activity.setContentView(carousel);
        ImageListener listener = (position, imageView) -> filled.add(position);
        if (countFirst) {
            carousel.setPageCount(5);
            carousel.setImageListener(listener);
        } else {
            carousel.setImageListener(listener);
            carousel.setPageCount(5);
        }
        carousel.setImageClickListener(clicked::add);
        shadowOf(Looper.getMainLooper()).idle();
        return carousel.findViewById(R.id.containerViewPager);
    }

    @Test
    public void showsThePagesWhicheverOfCountAndListenerComesFirst() {
        for (boolean countFirst : new boolean[]{true, false}) {
            filled.clear();
            ViewPager pager = show(countFirst);
            assertEquals(5, pager.getAdapter().getCount());
            assertTrue(filled.contains(0) && filled.contains(1));
        }
        ViewPager pager = show(true);
        pager.setCurrentItem(3, false);
        shadowOf(Looper.getMainLooper()).idle();
        for (int i = 0; i < pager.getChildCount(); i++) {
            ImageView page = (ImageView) pager.getChildAt(i);
            if (page.getLeft() == pager.getScrollX()) page.performClick();
        }
        assertEquals(List.of(3), clicked);
    }
}
