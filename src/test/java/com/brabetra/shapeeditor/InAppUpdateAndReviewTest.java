package com.brabetra.shapeeditor;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.RatingBar;

import com.brabetra.shapeeditor.manager.MyAppUpdateManager;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** With no Play Store, the in-app update finds no update and the in-app review shows nothing: the screens go on. */
@RunWith(RobolectricTestRunner.class)
public class InAppUpdateAndReviewTest {

    @Test
    public void theUpdateCheckFindsNoUpdateAndStartsNothing() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyAppUpdateManager updates = new MyAppUpdateManager(home);
        updates.checkUpdate();
        updates.restartUpdateFlow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }

    @Test
    public void fiveStarsAskForTheReviewWhichFailsQuietly() throws Exception {
        File saved = new File(RuntimeEnvironment.getApplication().getCacheDir(), "saved.png");
        try (FileOutputStream out = new FileOutputStream(saved)) {
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShareActivity.class)
                .putExtra("path", saved.getPath()).putExtra("isCreation", false);
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        ((RatingBar) share.ratingDialog.findViewById(R.id.imgRating)).setRating(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(share.ratingDialog.isShowing());
        assertNull(shadowOf(share).getNextStartedActivity());
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(share.isFinishing());
    }
}
