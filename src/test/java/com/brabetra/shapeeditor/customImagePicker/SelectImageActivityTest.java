/*
 * Puts a real image into the Robolectric MediaStore and file system, opens SelectImageActivity,
 * taps its only album and photo, and presses next. The static Utils.isBodyShape, set before each
 * pick, decides which screen the started intent targets. For ShapeEditorActivity the decoded photo
 * is placed in Utils.mBitmap; for EditPhotoActivity the file path travels as an extra. The public
 * static helpers aPhotoInTheGallery and waitFor are reused by the gallery test.
 */
package com.brabetra.shapeeditor.customImagePicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.os.Looper;
import android.net.Uri;
import android.provider.MediaStore;
import android.widget.GridView;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.bodyeditor.ShapeEditorActivity;
import com.brabetra.shapeeditor.photoeditor.activity.EditPhotoActivity;
import com.brabetra.shapeeditor.photoeditor.photoeditor.PhotoEditorView;
import com.brabetra.shapeeditor.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Picking the photo a test put in the phone's gallery opens the body editor or the photo editor with it. */
@RunWith(RobolectricTestRunner.class)
public class SelectImageActivityTest {
    /** Saves a 60x40 PNG into the phone's gallery the way a camera app does, through the MediaStore. */
    public static String aPhotoInTheGallery() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "photo.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, "DCIM/Camera");
        // insert only creates the MediaStore row; the query below reads its DATA column to learn
        // which file the row points to.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        File file;
        try (Cursor row = resolver.query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            // Only the inserted row matches this Uri, and its DATA column holds the absolute file
            // path.
            row.moveToFirst();
            file = new File(row.getString(0));
        }
        // The row's folder does not exist yet, so it is created before writing.
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            // The callers check these 60x40 dimensions on Utils.mBitmap after a pick.
            Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getPath();
    }

    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // At most 250 polls at 20 ms, about 5 s. The method returns quietly on timeout, so callers
        // assert the condition or fail on the next step.
        for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Opens the picker, its one album, and taps the photo twice: the second pick is past the limit of one. */
    private SelectImageActivity pickThePhoto() throws InterruptedException {
        // The limit is static on the companion object, so it stays set across tests and must be
        // set before the activity is built.
        SelectImageActivity.Companion.setMaxIamgeCount(1);
        SelectImageActivity picker = Robolectric.buildActivity(SelectImageActivity.class).setup().get();
        RecyclerView albums = picker.findViewById(R.id.listView);
        // The album list fills asynchronously, and its first holder exists only once the album is
        // loaded and bound.
        waitFor(() -> albums.findViewHolderForAdapterPosition(0) != null);
        albums.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Runs the work posted by the album click, so the grid holds the album's photos.
        shadowOf(Looper.getMainLooper()).idle();
        GridView photos = picker.findViewById(R.id.gridView);
        photos.performItemClick(null, 0, 0);
        photos.performItemClick(null, 0, 0);
        assertEquals("You only need 1 photo(s)", ShadowToast.getTextOfLatestToast());
        // After the rejected second tap, the selected list must still hold exactly one photo.
        assertEquals(1, ((RecyclerView) picker.findViewById(R.id.list_images)).getAdapter().getItemCount());
        // Next ignores a tap within a second of the last one (or of boot, here): let a second pass.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        picker.findViewById(R.id.btn_next).performClick();
        // The intent may be started by later work, so the test waits for it; peek leaves it in
        // place for the caller's getNextStartedActivity.
        waitFor(() -> shadowOf(picker).peekNextStartedActivity() != null);
        return picker;
    }

    @Test
    public void aPickedPhotoOpensTheBodyEditor() throws Exception {
        Utils.isBodyShape = true;
        aPhotoInTheGallery();
        Intent started = shadowOf(pickThePhoto()).getNextStartedActivity();
        assertEquals(ShapeEditorActivity.class.getName(), started.getComponent().getClassName());
        // In body mode the picker decodes the chosen file into Utils.mBitmap, which must keep the
        // photo's 60x40 size.
        assertEquals(60, Utils.mBitmap.getWidth());
        assertEquals(40, Utils.mBitmap.getHeight());
        // Starting the body editor from that same intent checks that it can start with the
        // prepared bitmap; a failure throws here.
        Robolectric.buildActivity(ShapeEditorActivity.class, started).setup();
    }

    @Test
    public void aPickedPhotoOpensThePhotoEditor() throws Exception {
        Utils.isBodyShape = false;
        String photo = aPhotoInTheGallery();
        Intent started = shadowOf(pickThePhoto()).getNextStartedActivity();
        assertEquals(EditPhotoActivity.class.getName(), started.getComponent().getClassName());
        // The photo editor gets the file path rather than a bitmap.
        assertEquals(photo, started.getStringExtra("path"));
        EditPhotoActivity editor = Robolectric.buildActivity(EditPhotoActivity.class, started).setup().get();
        ImageView source = ((PhotoEditorView) editor.findViewById(R.id.imgPhotoEditor)).getSource();
        // The editor fills its source view asynchronously; waitFor gives up quietly on timeout,
        // hence the assert that follows.
        waitFor(() -> source.getDrawable() != null);
        assertNotNull(source.getDrawable());
    }
}
