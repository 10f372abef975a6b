// Small working replacement for the MultiStateSwitch library (com.davidmiguel.multistateswitch),
// which no registry serves: a row of labelled states, one of them selected. The state listeners
// are told when a tap selects another state.
package com.davidmiguel.multistateswitch;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class MultiStateSwitch extends View {
    private static final int DEFAULT_BACKGROUND = Color.parseColor("#EEEEEE");
    private static final int DEFAULT_SELECTED_BACKGROUND = Color.parseColor("#7654F8");

    private final List<StateListener> stateListeners = new ArrayList<>();
    private final List<State> states = new ArrayList<>();
    private final List<StateStyle> styles = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int selectedIndex;

    public MultiStateSwitch(Context context) {
        this(context, null);
    }

    public MultiStateSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
    }

    /** Adds a state with the given label and style. */
    public void addStateFromString(String text, StateStyle style) {
        states.add(new State(text));
        styles.add(style);
        invalidate();
    }

    /** Adds a listener told of each state selected. */
    public void addStateListener(StateListener listener) {
        stateListeners.add(listener);
    }

    /** Selects the state at index and tells the listeners, unless it was already selected. */
    public void selectState(int index) {
        if (index < 0 || index >= states.size() || index == selectedIndex) {
            return;
        }
        selectedIndex = index;
        invalidate();
        for (StateListener listener : new ArrayList<>(stateListeners)) {
            listener.onStateSelected(index, states.get(index));
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || states.isEmpty()) {
            return false;
        }
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = (int) (event.getX() / getWidth() * states.size());
            selectState(Math.max(0, Math.min(states.size() - 1, index)));
            performClick();
        }
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) dp(36);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = getHeight() / 2f;
        paint.setColor(DEFAULT_BACKGROUND);
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, paint);
        if (states.isEmpty()) {
            return;
        }
        float stateWidth = (float) getWidth() / states.size();
        paint.setTextAlign(Paint.Align.CENTER);
        for (int index = 0; index < states.size(); index++) {
            StateStyle style = styles.get(index);
            boolean selected = index == selectedIndex;
            float left = index * stateWidth;
            if (selected) {
                paint.setColor(or(style == null ? null : style.selectedBackgroundColor, DEFAULT_SELECTED_BACKGROUND));
                rect.set(left, 0, left + stateWidth, getHeight());
                canvas.drawRoundRect(rect, radius, radius, paint);
            }
            Integer color = style == null ? null : selected ? style.selectedTextColor : style.textColor;
            Integer size = style == null ? null : selected ? style.selectedTextSize : style.textSize;
            Typeface typeface = style == null ? null : selected ? style.selectedTextTypeface : style.textTypeface;
            paint.setColor(or(color, selected ? Color.WHITE : Color.DKGRAY));
            paint.setTextSize(size != null ? size : dp(14));
            paint.setTypeface(typeface != null ? typeface : Typeface.DEFAULT_BOLD);
            float baseline = getHeight() / 2f - (paint.descent() + paint.ascent()) / 2f;
            canvas.drawText(states.get(index).getText(), left + stateWidth / 2f, baseline, paint);
        }
    }

    private static int or(Integer value, int fallback) {
        return value != null ? value : fallback;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
