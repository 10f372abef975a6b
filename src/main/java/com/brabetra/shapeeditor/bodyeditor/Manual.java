package com.brabetra.shapeeditor.bodyeditor;

import android.graphics.Bitmap;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.manager.SharedPreferencesManager;

/**
 * The "Manual" and "Lips" tools: whatever lies in the circle grows (slider up) or shrinks (down)
 * about its centre, smoothly fading to nothing at the rim. "Lips" first shows the lips help
 * animation, as "Eyes" does in Chest, until the user ticks it away.
 */
public class Manual extends CircleTool {

    public Manual(Bitmap bm, JustCheckActivity activity, ScaleImage scaleImage, String comingFor) {
        super(bm, activity, scaleImage, comingFor, "Lips".equals(comingFor) ? R.drawable.ic_lips
                : byGender(R.drawable.ic_manual_body_shape_female, R.drawable.ic_manual_body_shape_male));
        if ("Lips".equals(comingFor) && SharedPreferencesManager.getInstance().getBoolean("showGif", true)) {
            Chest.showGifDialog(activity, true);
        }
    }

    @Override
    void displace(float u, float v, float[] out) {
        float r2 = u * u + v * v;
        if (r2 < 1) {
            float f = 0.4f * (1 - r2) * (1 - r2);
            out[0] = u * f;
            out[1] = v * f;
        }
    }
}
