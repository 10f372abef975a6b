// Replacement for MultiStateSwitch's StateStyle: how a state looks, normal,
// selected and disabled. A null value keeps the switch's default. (States are never disabled in
// this replacement, so the disabled look is not kept.)
package com.davidmiguel.multistateswitch;

import android.graphics.Typeface;

public class StateStyle {
    public final Integer textColor;
    public final Integer textSize;
    public final Typeface textTypeface;
    public final Integer selectedBackgroundColor;
    public final Integer selectedTextColor;
    public final Integer selectedTextSize;
    public final Typeface selectedTextTypeface;

    public StateStyle(Integer textColor, Integer textSize, Typeface textTypeface, Integer selectedBackgroundColor,
                      Integer selectedTextColor, Integer selectedTextSize, Typeface selectedTextTypeface,
                      Integer disabledBackgroundColor, Integer disabledTextColor, Integer disabledTextSize,
                      Typeface disabledTextTypeface) {
        this.textColor = textColor;
        this.textSize = textSize;
        this.textTypeface = textTypeface;
        this.selectedBackgroundColor = selectedBackgroundColor;
        this.selectedTextColor = selectedTextColor;
        this.selectedTextSize = selectedTextSize;
        this.selectedTextTypeface = selectedTextTypeface;
    }
}
