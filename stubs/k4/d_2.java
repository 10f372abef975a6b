// Replacement for MultiStateSwitch's StateStyle (obfuscated name): how a state looks, normal,
// selected and disabled. A null value keeps the switch's default. (States are never disabled in
// this replacement, so the disabled look is not kept.)
package k4;

import android.graphics.Typeface;

public class d_2 {
    public final Integer textColor;
    public final Integer textSize;
    public final Typeface textTypeface;
    public final Integer selectedBackgroundColor;
    public final Integer selectedTextColor;
    public final Integer selectedTextSize;
    public final Typeface selectedTextTypeface;

    public d_2(Integer textColor, Integer textSize, Typeface textTypeface, Integer selectedBackgroundColor,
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
