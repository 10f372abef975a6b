package com.brabetra.shapeeditor.bodyeditor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.brabetra.shapeeditor.R;

/**
 * The "slim" tool: two vertical lines mark the body, and the slider makes that band up to 30 %
 * narrower or wider, the photo at its sides scaled to fill the width.
 */
public class Slim extends BandTool {

    public Slim(Bitmap bm, JustCheckActivity activity, ScaleImage scaleImage, String comingFor) {
        super(bm, activity, scaleImage, comingFor,
                byGender(R.drawable.ic_slim_body_shape_female, R.drawable.ic_slim_body_shape_male),
                R.drawable.ic_arrows_minimize, R.drawable.ic_arrows_maximize, false, 0.3f);
    }

    @Override
    int thickness() {
        return sizeOf(byGender(R.drawable.ic_chevron_left_bg_female, R.drawable.ic_chevron_left_bg_male), true, 24);
    }

    @Override
    View line(boolean first, int thickness) {
        ImageView line = newControl(first ? R.id.lineLeft : R.id.lineRight,
                first ? byGender(R.drawable.ic_chevron_left_bg_female, R.drawable.ic_chevron_left_bg_male)
                        : byGender(R.drawable.ic_chevron_right_bg_female, R.drawable.ic_chevron_right_bg_male),
                first ? R.drawable.transform_line_left : R.drawable.transform_line_right, thickness, (int) yMax);
        line.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        return line;
    }

    @Override
    View between() {
        return null;
    }
}
