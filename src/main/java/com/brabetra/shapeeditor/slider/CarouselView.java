package com.brabetra.shapeeditor.slider;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.databinding.ViewCarouselBinding;

/**
 * A paging image carousel with a dot indicator. The pages are ImageViews filled by the
 * ImageListener; the page count and the listener may be set in either order. With autoPlay on,
 * the pages advance every slideInterval ms and wrap from the last page to the first.
 */
public class CarouselView extends FrameLayout {
    private static final int[] VISIBILITIES = {View.VISIBLE, View.INVISIBLE, View.GONE};

    private final ViewCarouselBinding binding;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int pageCount;
    private ImageListener imageListener;
    private ImageClickListener imageClickListener;
    private boolean autoPlay;
    private boolean disableAutoPlayOnUserInteraction;
    private boolean animateOnBoundary;
    private int slideInterval;

    private final Runnable slide = new Runnable() {
        @Override
        public void run() {
            int next = binding.containerViewPager.getCurrentItem() + 1;
            boolean wraps = next >= pageCount;
            binding.containerViewPager.setCurrentItem(wraps ? 0 : next, !wraps || animateOnBoundary);
            scheduleSlide();
        }
    };

    public CarouselView(Context context) {
        this(context, null);
    }

    public CarouselView(Context context, AttributeSet attrs) {
        super(context, attrs);
        binding = ViewCarouselBinding.inflate(LayoutInflater.from(context), this);
        CirclePageIndicator indicator = binding.indicator;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CarouselView);
        try {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) indicator.getLayoutParams();
            params.gravity = a.getInt(R.styleable.CarouselView_indicatorGravity, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            int horizontal = a.getDimensionPixelSize(R.styleable.CarouselView_indicatorMarginHorizontal,
                    getResources().getDimensionPixelSize(R.dimen.default_indicator_margin_horizontal));
            int vertical = a.getDimensionPixelSize(R.styleable.CarouselView_indicatorMarginVertical,
                    getResources().getDimensionPixelSize(R.dimen.default_indicator_margin_vertical));
            params.setMargins(horizontal, vertical, horizontal, vertical);
            indicator.setLayoutParams(params);
            indicator.setVisibility(VISIBILITIES[a.getInt(R.styleable.CarouselView_indicatorVisibility, 0)]);
            if (a.hasValue(R.styleable.CarouselView_indicatorOrientation)) {
                indicator.setOrientation(a.getInt(R.styleable.CarouselView_indicatorOrientation, 0));
            }
            if (a.hasValue(R.styleable.CarouselView_fillColor)) {
                indicator.setFillColor(a.getColor(R.styleable.CarouselView_fillColor, 0));
            }
            if (a.hasValue(R.styleable.CarouselView_pageColor)) {
                indicator.setPageColor(a.getColor(R.styleable.CarouselView_pageColor, 0));
            }
            if (a.hasValue(R.styleable.CarouselView_strokeColor)) {
                indicator.setStrokeColor(a.getColor(R.styleable.CarouselView_strokeColor, 0));
            }
            if (a.hasValue(R.styleable.CarouselView_strokeWidth)) {
                indicator.setStrokeWidth(a.getDimension(R.styleable.CarouselView_strokeWidth, 0));
            }
            if (a.hasValue(R.styleable.CarouselView_radius)) {
                indicator.setRadius(a.getDimension(R.styleable.CarouselView_radius, 0));
            }
            if (a.hasValue(R.styleable.CarouselView_snap)) {
                indicator.setSnap(a.getBoolean(R.styleable.CarouselView_snap, false));
            }
            autoPlay = a.getBoolean(R.styleable.CarouselView_autoPlay, true);
            disableAutoPlayOnUserInteraction = a.getBoolean(R.styleable.CarouselView_disableAutoPlayOnUserInteraction, false);
            animateOnBoundary = a.getBoolean(R.styleable.CarouselView_animateOnBoundary, true);
            slideInterval = a.getInt(R.styleable.CarouselView_slideInterval, 3500);
        } finally {
            a.recycle();
        }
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
        if (autoPlay && pageCount > 1 && isAttachedToWindow()) {
            handler.postDelayed(slide, slideInterval);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        scheduleSlide();
    }

    @Override
    protected void onDetachedFromWindow() {
        handler.removeCallbacks(slide);
        super.onDetachedFromWindow();
    }

    /** A touch holds the auto-play while it lasts, or ends it for good if so configured. */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN) {
            handler.removeCallbacks(slide);
            if (disableAutoPlayOnUserInteraction) {
                autoPlay = false;
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            scheduleSlide();
        }
        return super.dispatchTouchEvent(ev);
    }

    private class CarouselPagerAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            if (imageListener != null) {
                imageListener.setImageForPosition(position, imageView);
            }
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
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
