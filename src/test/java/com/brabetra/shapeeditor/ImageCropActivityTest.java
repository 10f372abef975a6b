/*
 * Checks the crop screen's controls against the CropImageView state and against the file it hands
 * back. The photo comes in through the static Utils.mBitmap and the isFromEditor extra. Done must
 * end with RESULT_OK and a file URI in the path extra, then finish.
 */
package com.brabetra.shapeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;
import android.util.Pair;

import com.brabetra.shapeeditor.util.Utils;
import com.canhub.cropper.CropImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The photo editor's crop: presets, rotate and flip act on the crop view, Done hands back the cropped photo. */
@RunWith(RobolectricTestRunner.class)
public class ImageCropActivityTest {

    @Test
    public void aSquareCropOfTheRotatedAndFlippedPhotoGoesBackToTheEditor() {
        // A 200 x 100 photo, set before the activity is built so it is in place when the screen
        // starts.
        Utils.mBitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Intent intent = new Intent().putExtra("isFromEditor", true);
        ImageCropActivity activity = Robolectric.buildActivity(ImageCropActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        CropImageView crop = activity.findViewById(R.id.cropImageView);

        activity.findViewById(R.id.ll3_4Ratio).performClick();
        assertTrue(crop.isFixAspectRatio());
        // Presets fix the aspect ratio, and a later preset replaces an earlier one: 3:4 then 1:1
        // leaves 1:1.
        assertEquals(Pair.create(3, 4), crop.getAspectRatio());
        activity.findViewById(R.id.llInstaRatio).performClick();
        assertEquals(Pair.create(1, 1), crop.getAspectRatio());
        activity.findViewById(R.id.llRotate).performClick();
        activity.findViewById(R.id.llFlipH).performClick();
        activity.findViewById(R.id.llFlipV).performClick();
        // One rotate click turns by 90 degrees, and the two flips set both flags.
        assertEquals(90, crop.getRotatedDegrees());
        assertTrue(crop.isFlippedHorizontally() && crop.isFlippedVertically());

        activity.findViewById(R.id.ivCropDone).performClick();
        // The result is read only after posted work has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        String path = shadowOf(activity).getResultIntent().getStringExtra("path");
        assertTrue(path, path.startsWith("file://"));
        // The path is a file URI, so its path part names the file on disk. Equal sides show the
        // 1:1 preset reached the output.
        Bitmap cropped = BitmapFactory.decodeFile(Uri.parse(path).getPath());
        assertTrue(cropped.getWidth() > 0);
        assertEquals(cropped.getWidth(), cropped.getHeight());
        assertTrue(activity.isFinishing());
    }
}
