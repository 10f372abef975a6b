/*
 * Wraps the ViewPager and CirclePageIndicator inflated from view_carousel. setPageCount and
 * setImageListener each build a new adapter, bind the indicator to the pager again and restart the
 * timer. Auto-advance runs on a main-thread Handler: scheduleSlide removes any pending slide
 * before posting, so at most one is queued, and it posts only with more than one page while
 * attached. Detaching and a touch-down cancel it; touch-up, touch-cancel and attaching schedule it
 * again.
 */
package com.brabetra.shapeeditor.slider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.brabetra.shapeeditor.databinding.ViewCarouselBinding;

/**
 * A paging image carousel with a dot indicator. The pages are ImageViews filled by the
 * ImageListener; the page count and the listener may be set in either order. The pages advance
 * every SLIDE_INTERVAL ms and wrap from the last page to the first.
 */
public class CarouselView extends FrameLayout {
    private static final int SLIDE_INTERVAL = 3500;

    private final ViewCarouselBinding binding;
    /**
     * Bound to the main looper, so the slide runnable moves the pager on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int pageCount;
    private ImageListener imageListener;
    private ImageClickListener imageClickListener;

    private final Runnable slide = new Runnable() {
        @Override
        public void run() {
            // Example: with 4 pages at item 3, next is 4, which is not below pageCount, so the
            // pager scrolls smoothly back to item 0.
            int next = binding.containerViewPager.getCurrentItem() + 1;
            binding.containerViewPager.setCurrentItem(next >= pageCount ? 0 : next, true);
            // Each run posts the next one, which makes the repeating loop; going through
            // scheduleSlide ends the loop once the view is detached or the count drops to 1.
            scheduleSlide();
        }
    };

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the parent attaches the inflated layout's views to this FrameLayout.
        binding = ViewCarouselBinding.inflate(LayoutInflater.from(context), this);
    }

    public void setPageCount(int pageCount) {
        this.pageCount = pageCount;
        setData();
    }

    public void setImageListener(ImageListener imageListener) {
        this.imageListener = imageListener;
        setData();
    }

    public void setImageClickListener(ImageClickListener imageClickListener) {
        this.imageClickListener = imageClickListener;
    }

    /** A fresh adapter builds the pages again, so they show the current count and listener. */
    private void setData() {
        binding.containerViewPager.setAdapter(new CarouselPagerAdapter());
        binding.indicator.setViewPager(binding.containerViewPager);
        scheduleSlide();
    }

    private void scheduleSlide() {
        handler.removeCallbacks(slide);
        // Zero or one page never auto-advances, and nothing is posted while detached, so a
        // detached view leaves no callback queued.
        if (pageCount > 1 && isAttachedToWindow()) {
            handler.postDelayed(slide, SLIDE_INTERVAL);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleSlide();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the callback stops the Handler from moving a pager that is no longer on screen.
        handler.removeCallbacks(slide);
        super.onDetachedFromWindow();
    }

    /** A touch holds the auto-play while it lasts. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(slide);
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleSlide();
        }
        // The event is only observed and is always passed on, so swipes and page clicks keep
        // working.
        return super.dispatchTouchEvent(ev);
    }

    private class CarouselPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Each call builds a new ImageView; the listener fills it, and with no listener set
            // the page stays empty.
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageListener != null) {
                imageListener.setImageForPosition(position, imageView);
            }
            // position is captured per page, so the click reports that page's index; the click
            // listener is read at click time, so one set after the pages were built still gets
            // clicks.
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (imageClickListener != null) {
                        imageClickListener.onClick(position);
                    }
                }
            });
            container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            return imageView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Pages the pager lets go are removed, so they are built and filled again when they
            // come back into range.
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The object returned by instantiateItem is the page view itself.
            return view == object;
        }
    }
}
