package com.brabetra.shapeeditor.util;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BitmapUtilsTest {

    @Test
    public void samplesALargeImageDownToTheSmallestPowerOfTwoStillCoveringTheRequest() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "big.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(2000, 1600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        Bitmap quarter = BitmapUtils.getSampledBitmap(file.getPath(), 500, 400);
        assertEquals(500, quarter.getWidth());
        assertEquals(400, quarter.getHeight());

        Bitmap half = BitmapUtils.getSampledBitmap(file.getPath(), 540, 400);
        assertEquals(1000, half.getWidth());
        assertEquals(800, half.getHeight());
    }
}
