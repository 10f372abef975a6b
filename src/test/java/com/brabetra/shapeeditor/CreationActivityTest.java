/*
 * Drives the creations screen end to end. Two real JPEGs are written into the folder it lists, and
 * a tap sent as raw touch events opens the preview. The preview's delete plus its confirmation
 * then removes that file. The Intent the list starts links the two activities and carries the file
 * in its path extra.
 */
package com.brabetra.shapeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My creations: the saved photos are listed, a tap previews one, and the preview deletes it. */
@RunWith(RobolectricTestRunner.class)
public class CreationActivityTest {

    @Test
    public void aListedCreationOpensInThePreviewWhichDeletesIt() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "DCIM/BodyShapeEditor");
        folder.mkdirs();
        for (String name : new String[] {"1.jpg", "2.jpg"}) {
            try (FileOutputStream out = new FileOutputStream(new File(folder, name))) {
                Bitmap.createBitmap(30, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
        }
        CreationActivity creations = Robolectric.buildActivity(CreationActivity.class).setup().get();
        // Runs the work the activity posted during start-up before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = creations.findViewById(R.id.creation_list);
        assertEquals(View.GONE, creations.emptyState.getVisibility());
        assertEquals(2, list.getAdapter().getItemCount());

        // a finger on the middle of the first cell
        View cell = list.findViewHolderForAdapterPosition(0).itemView;
        int[] at = new int[2];
        cell.getLocationInWindow(at);
        float x = at[0] + cell.getWidth() / 2f;
        float y = at[1] + cell.getHeight() / 2f;
        View window = creations.getWindow().getDecorView();
        // A down and an up 50 ms apart at the same point make a tap. It passes through the real
        // touch handling of the decor view, the list and the cell, unlike performClick.
        window.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(0, 50, MotionEvent.ACTION_UP, x, y, 0));
        // Lets a click posted from the up event run before the started activity is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent open = shadowOf(creations).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), open.getComponent().getClassName());
        File shown = new File(open.getStringExtra("path"));
        assertEquals(folder, shown.getParentFile());

        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, open).setup().get();
        preview.findViewById(R.id.delete).performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        // The delete button opens a dialog, and clicking the dialog's deleteImage view confirms.
        confirm.findViewById(R.id.deleteImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shown.exists());
        // One of the two files remains, so only the previewed one was deleted.
        assertEquals(1, folder.list().length);
        assertTrue(preview.isFinishing());
    }
}
