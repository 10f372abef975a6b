/*
 * Writes a small JPEG into the folder the share screen reads saved photos from, installs two
 * target packages in the shadow package manager and starts ShareActivity with that file's path. It
 * then clicks each share button in turn and inspects the intent that button starts. Last, it
 * clicks a button whose package is not installed and checks that a store page opens instead of a
 * send.
 */
package com.brabetra.shapeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The share screen's buttons hand the saved photo to the chosen app, or to its store page when it is missing.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    @Test
    public void theShareButtonsSendTheSavedPhotoWithTheAppsLink() throws Exception {
        // The file name saved.jpg appears again at the end of the expected content Uri below, so
        // renaming one means renaming the other.
        File saved = new File(Environment.getExternalStorageDirectory(), "DCIM/BodyShapeEditor/saved.jpg");
        // The DCIM/BodyShapeEditor folder does not exist on fresh test storage, and
        // FileOutputStream would throw FileNotFoundException without it.
        saved.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(saved)) {
            Bitmap.createBitmap(60, 80, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // Only these two packages count as present, so their buttons send directly; the package
        // checked at the end is left uninstalled, and that is what makes its button open a store
        // page.
        for (String pkg : new String[] {"com.facebook.katana", "com.whatsapp"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = pkg;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        Intent start = new Intent().putExtra("path", saved.getAbsolutePath()).putExtra("isCreation", false);
        ShareActivity activity = Robolectric.buildActivity(ShareActivity.class, start).setup().get();
        // Every sent text must end with this store link, which is built from the app's own package
        // name.
        String link = "https://play.google.com/store/apps/details?id=" + activity.getPackageName();

        // buttons and targets are parallel arrays; the null target marks the generic share button,
        // whose intent is wrapped in a chooser and names no package.
        int[] buttons = {R.id.ivFB, R.id.ivWhatsapp, R.id.ivShare};
        String[] targets = {"com.facebook.katana", "com.whatsapp", null};
        for (int i = 0; i < buttons.length; i++) {
            activity.findViewById(buttons[i]).performClick();
            // getNextStartedActivity removes the intent it returns, so each pass reads only the
            // intent of its own click.
            Intent sent = shadowOf(activity).getNextStartedActivity();
            if (targets[i] == null) {
                assertEquals(Intent.ACTION_CHOOSER, sent.getAction());
                // The chooser's inner intent carries the ACTION_SEND payload, so the remaining
                // checks run against it.
                sent = sent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            assertEquals(Intent.ACTION_SEND, sent.getAction());
            assertEquals(targets[i], sent.getPackage());
            assertTrue(sent.getType().startsWith("image/"));
            // A content Uri the receiving app may read (a file Uri throws FileUriExposedException on API 24+).
            Uri stream = sent.getParcelableExtra(Intent.EXTRA_STREAM);
            // The authority is the package name plus .provider, and the saved folder is exposed
            // under the path name saved.
            assertEquals("content://" + activity.getPackageName() + ".provider/saved/saved.jpg", stream.toString());
            // Without this grant the receiving app could not open the content Uri.
            assertTrue((sent.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).endsWith(link));
        }

        activity.findViewById(R.id.ivInstagram).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse("market://details?id=com.instagram.android"), store.getData());
    }
}
