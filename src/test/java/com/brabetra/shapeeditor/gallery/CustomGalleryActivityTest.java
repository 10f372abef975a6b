/*
 * Runs CustomGalleryActivity against the photo that the picker test's helper writes into the
 * gallery. With read permission granted up front, it loads one album, opens it, selects the photo
 * and presses done twice, once for each value of Utils.isBodyShape. The second test starts without
 * permission, checks that the prompt appears, then grants the permission and feeds the result back
 * to confirm the albums load afterwards.
 */
package com.brabetra.shapeeditor.gallery;

import static com.brabetra.shapeeditor.customImagePicker.SelectImageActivityTest.aPhotoInTheGallery;
import static com.brabetra.shapeeditor.customImagePicker.SelectImageActivityTest.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.bodyeditor.ShapeEditorActivity;
import com.brabetra.shapeeditor.photoeditor.activity.EditPhotoActivity;
import com.brabetra.shapeeditor.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CustomGalleryActivityTest {

    @Test
    public void aPhotoPickedFromAnAlbumOpensThePhotoEditorOrTheBodyEditor() throws Exception {
        String photo = aPhotoInTheGallery();
        // Granted before the activity is built, so the albums load at once without the prompt the
        // second test sees.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CustomGalleryActivity.class)
                .putExtra(CustomGalleryActivity.KEY_LIMIT_MAX_IMAGE, 1).putExtra(CustomGalleryActivity.KEY_LIMIT_MIN_IMAGE, 1);
        CustomGalleryActivity gallery = Robolectric.buildActivity(CustomGalleryActivity.class, intent).setup().get();
        GridView albums = gallery.findViewById(R.id.gridViewAlbum);
        waitFor(() -> albums.getCount() == 1);
        // getView with no convertView builds a fresh row view, and clicking it runs that row's own
        // click listener.
        albums.getAdapter().getView(0, null, albums).performClick();
        // The photo grid shows the album's photo once it has loaded.
        GridView photos = gallery.findViewById(R.id.gridViewListAlbum);
        waitFor(() -> photos.getCount() == 1);
        assertEquals(1, photos.getCount());
        photos.getAdapter().getView(0, null, photos).performClick();
        // The selected strip gains one child per chosen photo.
        assertEquals(1, ((LinearLayout) gallery.findViewById(R.id.layoutListItemSelect)).getChildCount());

        Utils.isBodyShape = false;
        gallery.findViewById(R.id.btnDone).performClick();
        // The photo editor intent is read without waiting, and it must carry the file path.
        Intent started = shadowOf(gallery).getNextStartedActivity();
        assertEquals(EditPhotoActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(photo, started.getStringExtra("path"));

        Utils.isBodyShape = true;
        // Done is pressed again on the same selection; the earlier getNextStartedActivity already
        // removed the first intent, so peek sees only the new one.
        gallery.findViewById(R.id.btnDone).performClick();
        waitFor(() -> shadowOf(gallery).peekNextStartedActivity() != null);
        assertEquals(ShapeEditorActivity.class.getName(), shadowOf(gallery).getNextStartedActivity().getComponent().getClassName());
        assertEquals(60, Utils.mBitmap.getWidth());
    }

    @Test
    public void grantingTheStoragePermissionAtThePromptLoadsTheAlbums() throws Exception {
        aPhotoInTheGallery();
        CustomGalleryActivity gallery = Robolectric.buildActivity(CustomGalleryActivity.class).setup().get();
        // With no grant, the activity requests READ_EXTERNAL_STORAGE during setup.
        assertEquals(Manifest.permission.READ_EXTERNAL_STORAGE, shadowOf(gallery).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Robolectric does not answer permission requests on its own, so the test grants the
        // permission on the shadow application, then delivers the result with the request's own
        // code.
        gallery.onRequestPermissionsResult(shadowOf(gallery).getLastRequestedPermission().requestCode,
                new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_GRANTED});
        GridView albums = gallery.findViewById(R.id.gridViewAlbum);
        waitFor(() -> albums.getCount() == 1);
        assertEquals(1, albums.getCount());
    }
}
