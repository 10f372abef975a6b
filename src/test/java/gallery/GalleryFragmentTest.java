package gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.customImagePicker.fragment.GalleryAlbumImageFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GalleryFragmentTest {

    /** Stands in for the phone's MediaStore: three images in two folders. */
    public static class FakeMediaStore extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/a.jpg"});
            cursor.addRow(new Object[]{"/sdcard/Pictures/Screenshots/s.png"});
            cursor.addRow(new Object[]{"/sdcard/DCIM/Camera/b.jpg"});
            return cursor;
        }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    public static class Host extends FragmentActivity implements GalleryAlbumImageFragment.OnSelectImageListener {
        final List<String> picked = new ArrayList<>();

        @Override protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.frame_container);
            setContentView(container);
        }

        @Override public void onSelectImage(String path) {
            picked.add(path);
        }
    }

    @Test
    public void listsOneAlbumPerFolderAndOpensItsPhotosForPicking() throws Exception {
        Robolectric.buildContentProvider(FakeMediaStore.class).create("media");
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(R.id.frame_container, new GalleryFragment()).commitNow();
        RecyclerView albums = host.findViewById(R.id.listView);
        for (int i = 0; i < 200 && albums.getAdapter() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        albums.measure(1080, 1920);
        albums.layout(0, 0, 1080, 1920);

        assertEquals(2, albums.getAdapter().getItemCount());
        TextView title = albums.getChildAt(1).findViewById(R.id.titleView);
        TextView count = albums.getChildAt(1).findViewById(R.id.itemCountView);
        assertEquals("Scree..", title.getText().toString());
        assertEquals("(1)", count.getText().toString());
        assertEquals("(2)", ((TextView) albums.getChildAt(0).findViewById(R.id.itemCountView)).getText().toString());

        albums.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        GridView photos = host.findViewById(R.id.gridView);
        assertEquals(2, photos.getAdapter().getCount());
        photos.performItemClick(null, 1, 1);
        assertEquals(List.of("/sdcard/DCIM/Camera/b.jpg"), host.picked);
    }
}
