/*
 * Draws a dot for each adapter page, then a filled dot placed at currentPage plus pageOffset,
 * which onPageScrolled updates so the fill slides between dots during a swipe. setViewPager moves
 * the listener to the new pager and asks for layout and a redraw, since the page count sets the
 * width. Colours, stroke width and radius come from default resources. The count is read from the
 * adapter on each measure and draw, and is 0 without a pager or adapter, which draws nothing.
 */
package com.brabetra.shapeeditor.slider;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.brabetra.shapeeditor.R;

/**
 * A centred row of dots, one per page of a ViewPager, with the current page's dot filled. The
 * filled dot follows the scroll.
 */
public class CirclePageIndicator extends View implements ViewPager.OnPageChangeListener {
    private final Paint pagePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float radius;
    private ViewPager viewPager;
    private int currentPage;
    private float pageOffset;

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        Resources res = getResources();
        pagePaint.setStyle(Paint.Style.FILL);
        pagePaint.setColor(res.getColor(R.color.default_circle_indicator_page_color));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setColor(res.getColor(R.color.default_circle_indicator_stroke_color));
        strokePaint.setStrokeWidth(res.getDimension(R.dimen.default_circle_indicator_stroke_width));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(res.getColor(R.color.default_circle_indicator_fill_color));
        radius = res.getDimension(R.dimen.default_circle_indicator_radius);
    }

    public void setViewPager(ViewPager pager) {
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(this);
        }
        viewPager = pager;
        // pager must not be null; it is used here straight away.
        viewPager.addOnPageChangeListener(this);
        currentPage = pager.getCurrentItem();
        pageOffset = 0;
        requestLayout();
        invalidate();
    }

    private int getCount() {
        return viewPager == null || viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getCount();
        if (count == 0) {
            return;
        }
        // Centres lie 3 radii apart, leaving one radius of gap between dots, and x is the first
        // centre, shifted to centre the row in the padded width. Example: radius 4, count 3, width
        // 100, no padding: step is 12 and x is 4 + (100 - 36) / 2 = 36, so the centres are 36, 48
        // and 60.
        float step = radius * 3;
        float y = getPaddingTop() + radius;
        float x = getPaddingLeft() + radius + (getWidth() - getPaddingLeft() - getPaddingRight() - count * step) / 2f;
        float stroke = strokePaint.getStrokeWidth();
        // With a stroke, the page fill shrinks by half the stroke width, so the ring, which is
        // drawn centred on radius, covers its edge.
        float innerRadius = stroke > 0 ? radius - stroke / 2f : radius;
        for (int i = 0; i < count; i++) {
            canvas.drawCircle(x + i * step, y, innerRadius, pagePaint);
            if (stroke > 0) {
                canvas.drawCircle(x + i * step, y, radius, strokePaint);
            }
        }
        // Example: on page 1 scrolled 0.5 toward page 2, the filled dot sits at x + 1.5 * step,
        // halfway between the two dots.
        canvas.drawCircle(x + (currentPage + pageOffset) * step, y, radius, fillPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int count = getCount();
        // The width is count dots of 2r plus count - 1 gaps of r, plus 1 for rounding. Example:
        // radius 4 and 3 pages give 24 + 8 + 1 = 33 plus padding; resolveSize then lets the
        // parent's constraints win.
        int width = (int) (count * 2 * radius + Math.max(count - 1, 0) * radius + 1) + getPaddingLeft() + getPaddingRight();
        int height = (int) (2 * radius + 1) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Called on every scroll frame: position is the page on the left of the viewport and
        // positionOffset runs from 0 to 1 toward the next page.
        currentPage = position;
        pageOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
