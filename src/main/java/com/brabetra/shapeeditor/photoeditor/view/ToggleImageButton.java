/*
 * Keeps a checked flag and shows one of two drawables read from its attributes. A click flips the
 * flag before the normal click handling runs, and the listener hears each real change of state.
 * The flag starts false, so the off drawable is the first one shown.
 */
package com.brabetra.shapeeditor.photoeditor.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.Checkable;

import androidx.appcompat.widget.AppCompatImageButton;

import com.brabetra.shapeeditor.R;

/**
 * An image button that flips between checked and unchecked on each click, showing
 * tib_drawable_on or tib_drawable_off accordingly.
 */
public class ToggleImageButton extends AppCompatImageButton implements Checkable {
    private boolean checked;
    private Drawable drawableOn;
    private Drawable drawableOff;
    private OnCheckedChangeListener onCheckedChangeListener;

    public interface OnCheckedChangeListener {
        void onCheckedChanged(ToggleImageButton button, boolean isChecked);
    }

    public ToggleImageButton(Context context) {
        this(context, null);
    }

    public ToggleImageButton(Context context, AttributeSet attrs) {
        // Chains to imageButtonStyle as the default style, so a button inflated from a layout
        // keeps the AppCompat image button look.
        this(context, attrs, androidx.appcompat.R.attr.imageButtonStyle);
    }

    public ToggleImageButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ToggleImageButton);
        drawableOff = a.getDrawable(R.styleable.ToggleImageButton_tib_drawable_off);
        drawableOn = a.getDrawable(R.styleable.ToggleImageButton_tib_drawable_on);
        a.recycle();
        // Applies the off drawable at once, because checked is still false here.
        showState();
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means a click listener on the button already reads
        // the new state from isChecked.
        toggle();
        return super.performClick();
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the state it already has returns early, so neither the drawable nor the listener
        // is touched; the listener only hears real changes.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        showState();
        if (onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    private void showState() {
        Drawable d = checked ? drawableOn : drawableOff;
        // A drawable attribute left unset keeps the current image instead of clearing it.
        if (d != null) {
            setImageDrawable(d);
        }
    }
}
