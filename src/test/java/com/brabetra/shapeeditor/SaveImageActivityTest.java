/*
 * Saves a plain blue 500 x 500 edit through SaveImageActivity as an unpaid user and checks the
 * written file pixel by pixel. Native graphics give real bitmaps, so compress, decode and drawing
 * work. The scanner shadow replaces MediaScannerConnection.scanFile. Each test opens the screen on
 * the photo, clicks one save button and drains the main looper before it looks at the results.
 */
package com.brabetra.shapeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.brabetra.shapeeditor.manager.resume.ResumeOpenAdManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/** Saving the edited photo (unpaid user): with the watermark into the gallery folder, never without it when no ad. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = SaveImageActivityTest.ScanOnABinderThread.class)
public class SaveImageActivityTest {
    private static final int BLUE = 0xFF2060C0;
    /**
     * The folder saved photos must land in, under the public DCIM directory.
     */
    private final File gallery = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "BodyShapeEditor");

    /** The media scanner answers on one of its own threads, as Android's does. */
    @Implements(MediaScannerConnection.class)
    public static class ScanOnABinderThread {
        static final List<String> scanned = new ArrayList<>();

        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types,
                MediaScannerConnection.OnScanCompletedListener callback) throws InterruptedException {
            // Only the first path is recorded and reported, so the test can check the saved file
            // was scanned.
            scanned.add(paths[0]);
            // The callback runs on a new thread and join waits for it. The activity's completion
            // code therefore runs off the main thread, yet is over before scanFile returns.
            Thread binder = new Thread(() -> callback.onScanCompleted(paths[0], null));
            binder.start();
            binder.join();
        }
    }

    private SaveImageActivity open() throws Exception {
        Bitmap photo = Bitmap.createBitmap(500, 500, Bitmap.Config.ARGB_8888);
        photo.eraseColor(BLUE);
        // PNG is lossless, so the photo the activity reads is exactly BLUE.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "edited.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent().putExtra("path", file.getAbsolutePath()).putExtra("isCreation", false);
        return Robolectric.buildActivity(SaveImageActivity.class, intent).setup().get();
    }

    @Test
    public void savingWithTheWatermarkWritesItIntoTheGalleryFolderAndOpensShareOnce() throws Exception {
        SaveImageActivity activity = open();
        activity.btnWithWaterMark.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        File[] saved = gallery.listFiles();
        assertEquals(1, saved.length);
        assertEquals(List.of(saved[0].getAbsolutePath()), ScanOnABinderThread.scanned);
        Bitmap out = BitmapFactory.decodeFile(saved[0].getAbsolutePath());
        // A point far from the mark keeps the photo's blue.
        assertTrue(near(BLUE, out.getPixel(100, 100)));
        // 8 % of 500 px is the mark's own 40 px height: it sits unscaled at (320, 450)
        Bitmap mark = BitmapFactory.decodeResource(activity.getResources(), R.drawable.watermark);
        int marked = 0, drawn = 0;
        for (int y = 0; y < mark.getHeight(); y++) {
            for (int x = 0; x < mark.getWidth(); x++) {
                int m = mark.getPixel(x, y);
                // Each mark pixel is alpha-blended over BLUE to get the colour it should have in
                // the output. For example, a white pixel at alpha 128 gives red 255 x 0.502 + 32 x
                // 0.498, about 144.
                float a = Color.alpha(m) / 255f;
                int over = Color.rgb(Math.round(Color.red(m) * a + Color.red(BLUE) * (1 - a)),
                        Math.round(Color.green(m) * a + Color.green(BLUE) * (1 - a)),
                        Math.round(Color.blue(m) * a + Color.blue(BLUE) * (1 - a)));
                // Mark pixels that blend to about the background are not counted, since they
                // cannot show whether the mark was drawn.
                if (!near(over, BLUE)) {
                    marked++;
                    if (near(over, out.getPixel(320 + x, 450 + y))) drawn++;
                }
            }
        }
        // Requires more than 100 visible mark pixels, with over nine tenths of them found in
        // place, which allows for edge and encoding differences.
        assertTrue(marked > 100 && drawn > marked * 9 / 10);

        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(saved[0].getAbsolutePath(), share.getStringExtra("path"));
        assertTrue(share.getBooleanExtra("showWaterMark", false));
        // A second started activity would mean share was opened twice.
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void withoutAnAdLoadedTheNoWatermarkSaveIsRefused() throws Exception {
        SaveImageActivity activity = open();
        // The premium save button is hidden for an unpaid user.
        assertEquals(View.GONE, activity.btnPremiumUserSave.getVisibility());
        activity.btnWithOutWaterMark.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The click sets the rewarded flag, yet it writes no file, starts nothing and leaves the
        // screen open.
        assertTrue(ResumeOpenAdManager.isRewardedClicked);
        assertFalse(gallery.exists() && gallery.list().length > 0);
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(activity.isFinishing());
    }

    /**
     * Two colours are near when their channel differences sum to less than 60: colours 10 apart in
     * each channel sum to 30.
     */
    private static boolean near(int a, int b) {
        return Math.abs(Color.red(a) - Color.red(b)) + Math.abs(Color.green(a) - Color.green(b))
                + Math.abs(Color.blue(a) - Color.blue(b)) < 60;
    }
}
