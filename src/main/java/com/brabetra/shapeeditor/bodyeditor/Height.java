package com.brabetra.shapeeditor.bodyeditor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.brabetra.shapeeditor.R;

/**
 * The "height" tool: two horizontal lines mark a band (the legs, say), and the slider makes it
 * up to half again as tall or half as tall; above and below it the photo is scaled to make room.
 */
public class Height extends BandTool {

    public Height(Bitmap bm, JustCheckActivity activity, ScaleImage scaleImage) {
        super(bm, activity, scaleImage, activity.getString(R.string.height),
                byGender(R.drawable.ic_height_body_shape_female, R.drawable.ic_height_body_shape_male),
                R.drawable.ic_height_decrease, R.drawable.ic_height_incease, true, 0.5f);
    }

    @Override
    int thickness() {
        return sizeOf(byGender(R.drawable.ic_chevron_up_down_bg_female, R.drawable.ic_chevron_up_down_bg_male), false, 24);
    }

    @Override
    View line(boolean first, int thickness) {
        ImageView line = newControl(first ? R.id.mTopImage : R.id.mBottomImage,
                byGender(R.drawable.ic_chevron_up_down_bg_female, R.drawable.ic_chevron_up_down_bg_male),
                R.drawable.line_center, (int) xMax, thickness);
        line.setScaleType(ImageView.ScaleType.FIT_END);
        return line;
    }

    @Override
    View between() {
        return newControl(R.id.datumHeight, 0, R.drawable.height_red_mask, (int) xMax, 1);
    }
}
