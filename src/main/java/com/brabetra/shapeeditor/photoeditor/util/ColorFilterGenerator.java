package com.brabetra.shapeeditor.photoeditor.util;

import android.graphics.ColorFilter;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

/**
 * Builds the colour filter of the tune panel. Every value is 0 when it leaves the photo as it is:
 * brightness, saturation and contrast from -100 to 100, hue in degrees.
 */
public class ColorFilterGenerator {
    private static final float LUM_R = 0.213f;
    private static final float LUM_G = 0.715f;
    private static final float LUM_B = 0.072f;

    /** Note the order: saturation comes before contrast. */
    public static ColorFilter adjustColor(int brightness, int saturation, int contrast, int hue) {
        ColorMatrix cm = new ColorMatrix();
        if (hue != 0) {
            cm.postConcat(hueMatrix(hue));
        }
        if (saturation != 0) {
            ColorMatrix s = new ColorMatrix();
            s.setSaturation(1 + saturation / 100f);
            cm.postConcat(s);
        }
        if (contrast != 0) {
            float scale = 1 + contrast / 100f;
            float shift = 128 * (1 - scale);
            cm.postConcat(new ColorMatrix(new float[]{
                    scale, 0, 0, 0, shift,
                    0, scale, 0, 0, shift,
                    0, 0, scale, 0, shift,
                    0, 0, 0, 1, 0}));
        }
        if (brightness != 0) {
            cm.postConcat(new ColorMatrix(new float[]{
                    1, 0, 0, 0, brightness,
                    0, 1, 0, 0, brightness,
                    0, 0, 1, 0, brightness,
                    0, 0, 0, 1, 0}));
        }
        return new ColorMatrixColorFilter(cm);
    }

    /** Turns the hues by the given degrees while keeping each pixel's luminance. */
    private static ColorMatrix hueMatrix(float degrees) {
        double radians = Math.toRadians(degrees);
        float cos = (float) Math.cos(radians);
        float sin = (float) Math.sin(radians);
        return new ColorMatrix(new float[]{
                LUM_R + cos * (1 - LUM_R) + sin * -LUM_R, LUM_G + cos * -LUM_G + sin * -LUM_G, LUM_B + cos * -LUM_B + sin * (1 - LUM_B), 0, 0,
                LUM_R + cos * -LUM_R + sin * 0.143f, LUM_G + cos * (1 - LUM_G) + sin * 0.140f, LUM_B + cos * -LUM_B + sin * -0.283f, 0, 0,
                LUM_R + cos * -LUM_R + sin * -(1 - LUM_R), LUM_G + cos * -LUM_G + sin * LUM_G, LUM_B + cos * (1 - LUM_B) + sin * LUM_B, 0, 0,
                0, 0, 0, 1, 0});
    }
}
