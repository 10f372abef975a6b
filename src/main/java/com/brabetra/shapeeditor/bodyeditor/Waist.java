package com.brabetra.shapeeditor.bodyeditor;

import android.graphics.Bitmap;

import com.brabetra.shapeeditor.R;

/**
 * The "waist" tool: inside the circle the photo is pushed sideways, away from its vertical middle
 * line (widen) or towards it (pinch), most on the middle row and fading to nothing at the edge.
 */
public class Waist extends CircleTool {

    public Waist(Bitmap bm, JustCheckActivity activity, ScaleImage scaleImage) {
        super(bm, activity, scaleImage, activity.getString(R.string.waist),
                byGender(R.drawable.ic_waist_body_shape_female, R.drawable.ic_waist_body_shape_male));
    }

    @Override
    void displace(float u, float v, float[] out) {
        if (Math.abs(u) < 1 && Math.abs(v) < 1) {
            out[0] = 0.6f * u * (1 - Math.abs(u)) * (1 - v * v);
        }
    }
}
