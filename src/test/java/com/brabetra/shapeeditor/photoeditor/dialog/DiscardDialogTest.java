/*
 * Shows DiscardDialog on a plain activity twice. Tapping keep dismisses the dialog and leaves the
 * activity running, while tapping discard finishes the activity. A fresh dialog is built for the
 * second case because the first was already dismissed.
 */
package com.brabetra.shapeeditor.photoeditor.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DiscardDialogTest {

    @Test
    public void keepClosesTheDialogAndDiscardLeavesTheEditor() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DiscardDialog keep = new DiscardDialog(activity);
        keep.showDialog();
        keep.tvKeep.performClick();
        assertFalse(keep.dialog.isShowing());
        assertFalse(activity.isFinishing());

        DiscardDialog discard = new DiscardDialog(activity);
        discard.showDialog();
        discard.tvDiscard.performClick();
        // Idling runs anything the discard tap posted before isFinishing is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }
}
