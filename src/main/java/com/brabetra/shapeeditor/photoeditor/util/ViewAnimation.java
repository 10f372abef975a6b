package com.brabetra.shapeeditor.photoeditor.util;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

/**
 * Brings up the editor's bottom panels.
 */
public class ViewAnimation {

    /** Makes v visible at once, then slides it up from its own height below. */
    public static void animationView(View v) {
        v.setVisibility(View.VISIBLE);
        TranslateAnimation slideUp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        slideUp.setDuration(250);
        v.startAnimation(slideUp);
    }
}
