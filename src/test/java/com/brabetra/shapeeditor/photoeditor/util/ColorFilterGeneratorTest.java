/*
 * Checks the colour filters from ColorFilterGenerator.adjustColor by drawing one opaque pixel,
 * rgb(200, 100, 50), through each filter and reading back what lands. With all four settings at
 * zero the pixel comes back unchanged, and each setting moved on its own changes it. The first
 * setting shifts every channel by the same amount. The helper filtered() does the drawing, so each
 * assertion compares real rendered output and not the filter's matrix.
 */
package com.brabetra.shapeeditor.photoeditor.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ColorFilterGeneratorTest {
    private static final int PIXEL = Color.rgb(200, 100, 50);

    @Test
    public void neutralSettingsKeepThePixelAndEachSettingChangesIt() {
        assertEquals(PIXEL, filtered(ColorFilterGenerator.adjustColor(0, 0, 0, 0)));
        // 20 on the first setting adds 20 to each channel: 200, 100, 50 becomes 220, 120, 70, with
        // no channel clamped at 255.
        assertEquals(Color.rgb(220, 120, 70), filtered(ColorFilterGenerator.adjustColor(20, 0, 0, 0)));
        assertNotEquals(PIXEL, filtered(ColorFilterGenerator.adjustColor(0, 0, 0, 90)));
        assertNotEquals(PIXEL, filtered(ColorFilterGenerator.adjustColor(0, 0, 50, 0)));
        // The second argument is saturation: at -100 the pixel turns to its own grey, whereas
        // contrast -100 would flatten it to mid grey (128).
        int grey = filtered(ColorFilterGenerator.adjustColor(0, -100, 0, 0));
        assertEquals(Color.red(grey), Color.green(grey));
        assertEquals(Color.green(grey), Color.blue(grey));
        assertNotEquals(128, Color.red(grey));
        assertEquals(Color.rgb(128, 128, 128), filtered(ColorFilterGenerator.adjustColor(0, 0, -100, 0)));
    }

    /**
     * Erases a 1x1 ARGB_8888 source to PIXEL and draws it at 0,0 onto a fresh, transparent 1x1
     * bitmap, with the filter on the Paint. The source is opaque, so the read-back pixel is the
     * filtered colour alone.
     */
    private static int filtered(ColorFilter filter) {
        Bitmap src = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        src.eraseColor(PIXEL);
        Bitmap out = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setColorFilter(filter);
        new Canvas(out).drawBitmap(src, 0, 0, paint);
        return out.getPixel(0, 0);
    }
}
