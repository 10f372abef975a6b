/*
 * Lets the user pick photos from device storage and sends them on to a photo editor. On create,
 * GetItemAlbum scans the media store on a background thread and builds one entry per folder in
 * dataAlbum. Tapping a folder runs GetItemListAlbum, which streams that folder's images into
 * dataListPhoto, and tapping an image appends it to listItemSelect and to a horizontal strip of
 * thumbnails. The Done button checks the selection count and passes the first selected path either
 * to EditPhotoActivity or, through LoadImageTask and the static Utils.mBitmap, to
 * ShapeEditorActivity.
 */
package com.brabetra.shapeeditor.gallery;

import android.Manifest;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.bodyeditor.ShapeEditorActivity;
import com.brabetra.shapeeditor.gallery.adapter.AlbumAdapter;
import com.brabetra.shapeeditor.gallery.adapter.ListAlbumAdapter;
import com.brabetra.shapeeditor.gallery.modal.ImageModel;
import com.brabetra.shapeeditor.gallery.myinterface.OnAlbum;
import com.brabetra.shapeeditor.gallery.myinterface.OnListAlbum;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.photoeditor.activity.EditPhotoActivity;
import com.brabetra.shapeeditor.photoeditor.dialog.LoadingDialog;
import com.brabetra.shapeeditor.util.BitmapUtils;
import com.brabetra.shapeeditor.util.Utils;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * The activity is both the album adapter's callback (OnAlbum) and the photo adapter's callback
 * (OnListAlbum). All three AsyncTasks are inner classes that write its fields directly.
 */
public class CustomGalleryActivity extends AppCompatActivity implements View.OnClickListener, OnAlbum, OnListAlbum {

    public AlbumAdapter albumAdapter;
    public GridView gridViewAlbum, gridViewListAlbum;
    public HorizontalScrollView horizontalScrollView;
    public int imageHeight;
    public int imageWidth;
    public static final String KEY_LIMIT_MAX_IMAGE = "KEY_LIMIT_MAX_IMAGE";
    public static final String KEY_LIMIT_MIN_IMAGE = "KEY_LIMIT_MIN_IMAGE";
    /**
     * Static, so it keeps its value across instances; it decides which Done-button rule onClick
     * applies.
     */
    public static boolean isScrap = false;
    public ListAlbumAdapter listAlbumAdapter;
    public LinearLayout layoutListItemSelect;
    public TextView txtTotalImage;
    public Handler mHandler;
    public ProgressBar progress;
    private ProgressDialog pd;
    /**
     * Size in pixels of a selected thumbnail, computed in onCreate; pWHBtnDelete is a quarter of
     * it, with integer rounding.
     */
    public int pWHBtnDelete;
    public int pWHItemSelected;
    private static final int READ_STORAGE_CODE = 1001;
    public ArrayList<ImageModel> dataAlbum = new ArrayList<>();
    public ArrayList<ImageModel> dataListPhoto = new ArrayList<>();
    /**
     * Defaults used when the intent has no extras; onCreate replaces both when a bundle is
     * present.
     */
    public int limitImageMax = 15;
    public int limitImageMin = 2;
    public ArrayList<ImageModel> listItemSelect = new ArrayList<>();

    /**
     * Parent folder paths already turned into an album entry, so each folder appears once in
     * dataAlbum.
     */
    public ArrayList<String> pathList = new ArrayList<>();

    /**
     * Appended to every analytics event name. For example, the Done button sends "btn_done" + TAG,
     * which is "btn_doneStartActivity".
     */
    private final String TAG = "StartActivity";

    /**
     * Returns true only when path is already in the list. The empty check just returns false
     * early.
     */
    private boolean Check(String path, ArrayList<String> list) {
        return !list.isEmpty() && list.contains(path);
    }

    /**
     * Null and zero-length files are rejected, as are names starting with a dot. Anything that is
     * not a regular file, such as a directory, returns true, so callers must test isDirectory
     * themselves.
     */
    private boolean checkFile(File file) {
        boolean found = false;
        if (file == null) {
            return false;
        }
        if (!file.isFile()) {
            return true;
        }
        String name = file.getName();
        if (name.startsWith(".")) {
            return false;
        }
        if (file.length() == 0L) {
            return false;
        }
        // Accepts the file if its name ends with any suffix in ImgConstants.FORMAT_IMAGE. The
        // match is case-sensitive because endsWith is used.
        for (int i = 0; ; i++) {
            if (i >= ImgConstants.FORMAT_IMAGE.size()) {
                break;
            }
            if (name.endsWith(ImgConstants.FORMAT_IMAGE.get(i))) {
                found = true;
                break;
            }
        }
        return found;
    }

    /**
     * Only the first selected path is used. Utils.isBodyShape picks the route: decode into a
     * bitmap for the shape editor, or pass the path as the "path" extra to EditPhotoActivity.
     */
    private void done(ArrayList<String> arr) {

        if (Utils.isBodyShape) {
            loadImage(arr.get(0));
        } else {
            Intent intent = new Intent(this, EditPhotoActivity.class);
            intent.putExtra("path", arr.get(0));
            startActivity(intent);
        }


    }

    /**
     * Reads metrics from the window's default display and fills a new DisplayMetrics instead of
     * using the resources' metrics.
     */
    public static DisplayMetrics getDisplayInfo(Activity activity) {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        activity.getWindow().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        return displayMetrics;
    }

    private boolean isPermissionGranted(String permission) {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for one permission under the given request code; the answer arrives in
     * onRequestPermissionsResult.
     */
    private void requestPermission(String permission, int requestCode) {
        ActivityCompat.shouldShowRequestPermissionRationale(this, permission);
        ActivityCompat.requestPermissions(this, new String[]{permission}, requestCode);
    }

    /**
     * The Handler is created on the calling (main) thread. The worker thread posts back to it, so
     * fullScroll runs on a later main-loop pass, after the thumbnail just added has been laid out
     * and the strip can scroll to its new right edge.
     */
    private void sendScroll() {
        final Handler handler = new Handler();
        (new Thread(new Runnable() {
            @Override
            public void run() {

                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.fullScroll(View.FOCUS_RIGHT);
                    }
                });
            }
        })).start();
    }

    /**
     * Opens the photo grid for the tapped album's folder path.
     */
    public void OnItemAlbumClick(int position) {
        AnalyticsManager.getInstance().sendAnalytics("clicked", "album_item_click" + TAG);
        showListAlbum(dataAlbum.get(position).getPathFolder());
    }

    public void OnItemListAlbumClick(ImageModel imageModel) {
        // Taps are ignored with a toast once listItemSelect holds limitImageMax items. There is no
        // duplicate check, so tapping one image twice adds it twice.
        if (listItemSelect.size() < limitImageMax) {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_add_item" + TAG);
            addItemSelect(imageModel);
        } else {
            Toast.makeText(this, "Limit " + limitImageMax + " images", Toast.LENGTH_SHORT).show();
        }
    }

    public void addItemSelect(final ImageModel imageModel) {
        // The id is the list size at insertion time. Removals do not renumber the remaining items.
        imageModel.setId(listItemSelect.size());
        listItemSelect.add(imageModel);
        updateTxtTotalImage();
        final View viewItemSelected = View.inflate(this, R.layout.piclist_item_selected, null);
        ImageView imageItem = viewItemSelected.findViewById(R.id.imageItem);
        viewItemSelected.findViewById(R.id.btnDelete).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_delete" + TAG);
                layoutListItemSelect.removeView(viewItemSelected);
                // The delete handler captures this exact model and view, so it removes the
                // thumbnail it belongs to even after others have been added or removed.
                listItemSelect.remove(imageModel);
                updateTxtTotalImage();
            }
        });
        layoutListItemSelect.addView(viewItemSelected);
        viewItemSelected.startAnimation(AnimationUtils.loadAnimation(this, R.anim.abc_fade_in));
        sendScroll();
    }

    /**
     * Maps the selected models to their file paths in selection order; an empty list gives an
     * empty result.
     */
    public ArrayList<String> getListString(ArrayList<ImageModel> list) {
        ArrayList<String> paths = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            paths.add(list.get(i).getPathFile());
        }
        return paths;
    }

    public LoadImageTask mLoadImageTask;

    public void loadImage(String path) {


        DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
        // The target size is half the screen in each dimension. For example, 1080x1920 gives
        // 540x960, which getSampledBitmap uses when decoding.
        imageWidth = displayMetrics.widthPixels / 2;
        imageHeight = displayMetrics.heightPixels / 2;

        // Cancels any decode still running, so repeated Done taps do not start several editors
        // from overlapping tasks.
        if (mLoadImageTask != null) mLoadImageTask.cancel(true);
        mLoadImageTask = new LoadImageTask();
        mLoadImageTask.execute(path);
    }

    public void onBackButtoclick(View view) {
        onBackPressed();
    }


    public void onBackPressed() {
        AnalyticsManager.getInstance().sendAnalytics("clicked", "on_back_press" + TAG);
        // Back first closes an open photo grid and empties its data. Only a second press leaves
        // the activity.
        if (gridViewListAlbum.getVisibility() == View.VISIBLE) {
            dataListPhoto.clear();
            listAlbumAdapter.notifyDataSetChanged();
            gridViewListAlbum.setVisibility(View.GONE);
            return;
        }
        super.onBackPressed();
    }

    public void onClick(View v) {

        if (v.getId() == R.id.btnDone) {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "btn_done" + TAG);
            ArrayList<String> resultList = getListString(listItemSelect);
            // In scrap mode any non-empty selection is accepted. Otherwise the count must equal
            // limitImageMax exactly, so fewer or more both show the toast.
            if (isScrap) {
                if (resultList.size() <= 0) {
                    Toast.makeText(this, "Please select at least " + limitImageMin + " images", Toast.LENGTH_SHORT).show();
                    return;
                }
                done(resultList);
            } else if (resultList.size() != this.limitImageMax) {
                Toast.makeText(this, "Please select at least " + limitImageMax + " images", Toast.LENGTH_SHORT).show();
                return;
            } else {
                done(resultList);
            }
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_gallery);

        AnalyticsManager.getInstance().sendAnalytics("activity_open", TAG);

        progress = findViewById(R.id.progress);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Missing keys fall back to 15 and 0. With a bundle but no min key, limitImageMin
            // becomes 0 and the check below finishes the activity.
            this.limitImageMax = bundle.getInt(KEY_LIMIT_MAX_IMAGE, 15);
            this.limitImageMin = bundle.getInt(KEY_LIMIT_MIN_IMAGE, 0);
            // finish() does not return from onCreate, so the rest of the setup still runs before
            // the activity closes.
            if (this.limitImageMin > this.limitImageMax) {
                finish();
            }
            if (this.limitImageMin < 1) {
                finish();
            }
            Log.e("PickImageActivity", "limitImageMin = " + this.limitImageMin);
            Log.e("PickImageActivity", "limitImageMax = " + this.limitImageMax);
        }
        // Takes a quarter of the screen height, then 90% of that, with integer division. For 1920
        // pixels: 1920/100*25 = 480, then 480/100 = 4 and 4*90 = 360. The delete size is then
        // 360/100*25 = 75.
        pWHItemSelected = (int) (getDisplayInfo(this).heightPixels / 100.0f * 25.0f) / 100 * 90;
        pWHBtnDelete = (this.pWHItemSelected / 100) * 25;

        this.gridViewListAlbum = this.findViewById(R.id.gridViewListAlbum);
        this.txtTotalImage = this.findViewById(R.id.txtTotalImage);

        TextView btnDone = findViewById(R.id.btnDone);
        btnDone.setOnClickListener(this);

        layoutListItemSelect = findViewById(R.id.layoutListItemSelect);
        horizontalScrollView = findViewById(R.id.horizontalScrollView);

        ViewGroup.LayoutParams params = horizontalScrollView.getLayoutParams();

        // Mutates the existing layout params so the thumbnail strip is exactly one selected-item
        // size tall.
        params.height = pWHItemSelected;
        this.gridViewAlbum = findViewById(R.id.gridViewAlbum);
        pd = new ProgressDialog(this);
        pd.setIndeterminate(true);
        pd.setMessage("Loading...");
        // Any message posted to this handler closes the "Loading..." dialog if it is showing; the
        // message content is ignored.
        mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();
                }
            }
        };
        this.albumAdapter = new AlbumAdapter(this, R.layout.piclist_row_album, this.dataAlbum);
        this.albumAdapter.setOnItem(this);

        // Albums load at once if storage read access is held. Otherwise loading waits for the
        // permission callback.
        if (isPermissionGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            new GetItemAlbum().execute();
        } else {
            requestPermission(Manifest.permission.READ_EXTERNAL_STORAGE, READ_STORAGE_CODE);
        }
        updateTxtTotalImage();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Loads albums only when the first result is a grant; a denial leaves the album grid
        // empty.
        if (requestCode == READ_STORAGE_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            new GetItemAlbum().execute();
        }
    }

    public void onDestroy() {
        super.onDestroy();

        AnalyticsManager.getInstance().sendAnalytics("activity_close", TAG);
    }

    public void showListAlbum(String folderPath) {
        // A new adapter is made each time but wraps the same dataListPhoto list. That list is
        // emptied only by onBackPressed, so the grid must be closed before another folder opens.
        this.listAlbumAdapter = new ListAlbumAdapter(this, R.layout.piclist_row_list_album, this.dataListPhoto);
        this.listAlbumAdapter.setOnListAlbum(this);
        this.gridViewListAlbum.setAdapter(this.listAlbumAdapter);
        this.gridViewListAlbum.setVisibility(View.VISIBLE);
        new GetItemListAlbum(folderPath).execute();
    }


    public void navigate(Intent intent, int requestCode) {

    }

    public void updateTxtTotalImage() {
        AnalyticsManager.getInstance().sendAnalytics("viewed", "total_images" + TAG);
        // Formats the current selection size into the R.string.text_images pattern; called after
        // every add and delete and once in onCreate.
        txtTotalImage.setText(String.format(this.getResources().getString(R.string.text_images), listItemSelect.size()));
    }

    public class GetItemAlbum extends AsyncTask<Void, Void, String> {

        public void onPreExecute() {
            progress.setVisibility(View.VISIBLE);
        }


        public String doInBackground(Void... params) {
            // Queries the file path ("_data") and bucket name for every external image, with no
            // filter or sort order.
            Cursor cursor = CustomGalleryActivity.this.getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{"_data", "bucket_display_name"}, null, null, null);
            if (cursor != null) {
                int dataColumn = cursor.getColumnIndexOrThrow("_data");
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataColumn);
                    File file = new File(path);
                    if (file.exists()) {
                        boolean isImage = CustomGalleryActivity.this.checkFile(file);
                        // The first valid image found in each new parent folder becomes that
                        // album's cover; later images in the same folder are skipped because
                        // pathList already holds the folder.
                        if (!CustomGalleryActivity.this.Check(file.getParent(), CustomGalleryActivity.this.pathList) && isImage) {
                            CustomGalleryActivity.this.pathList.add(file.getParent());
                            // The album name is the folder's own name, the cover is the image
                            // path, and the folder path is what OnItemAlbumClick later passes to
                            // showListAlbum.
                            CustomGalleryActivity.this.dataAlbum.add(new ImageModel(file.getParentFile().getName(), path, file.getParent()));
                        }
                    }
                }
                cursor.close();
            }
            return "";
        }

        public void onPostExecute(String result) {
            try {
                // Sorts albums by name, ignoring case, on the main thread before the adapter is
                // attached, so the grid first shows the sorted order.
                Collections.sort(dataAlbum, new Comparator<ImageModel>() {
                    public int compare(ImageModel imageModel1, ImageModel imageModel2) {
                        return imageModel1.getName().compareToIgnoreCase(imageModel2.getName());
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The adapter is attached only here, after the background scan has finished filling
            // dataAlbum.
            gridViewAlbum.setAdapter(albumAdapter);
            progress.setVisibility(View.GONE);
        }


        public void onProgressUpdate(final Void... values) {
        }

        private GetItemAlbum() {
        }
    }

    public class GetItemListAlbum extends AsyncTask<Void, ImageModel, String> {
        public String pathAlbum;

        public GetItemListAlbum(String path) {
            this.pathAlbum = path;
        }


        public void onPreExecute() {
            progress.setVisibility(View.VISIBLE);
        }


        public String doInBackground(Void... params) {
            File file = new File(this.pathAlbum);
            if (file.isDirectory()) {
                // Directories and files rejected by checkFile are skipped. Each kept file is
                // handed to the main thread, which appends it to dataListPhoto.
                for (File child : file.listFiles()) {
                    // listFiles returns entries in no set order, so photos appear in whatever
                    // order the file system gives.
                    if (child.exists()) {
                        boolean isImage = CustomGalleryActivity.this.checkFile(child);
                        if (!child.isDirectory() && isImage) {
                            // Both path fields get the absolute file path; the model's name is the
                            // file name.
                            publishProgress(new ImageModel(child.getName(), child.getAbsolutePath(), child.getAbsolutePath()));
                        }
                    }
                }
            }
            return "";
        }

        public void onPostExecute(String result) {
            progress.setVisibility(View.GONE);
            CustomGalleryActivity.this.listAlbumAdapter.notifyDataSetChanged();
        }


        public void onProgressUpdate(final ImageModel... values) {
            // Runs on the main thread once per published image, so the grid grows while the scan
            // is still running.
            CustomGalleryActivity.this.dataListPhoto.add(values[0]);
            CustomGalleryActivity.this.listAlbumAdapter.notifyDataSetChanged();
        }
    }


    public final class LoadImageTask extends AsyncTask<String, Void, Bitmap> {
        public LoadingDialog loadingDialog;

        private LoadImageTask() {
        }

        public void onPreExecute() {
            super.onPreExecute();
            loadingDialog = new LoadingDialog(CustomGalleryActivity.this);
            loadingDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            loadingDialog.show();
        }

        public Bitmap doInBackground(String... paths) {
            // Decodes the first path, downsampled toward the half-screen size set in loadImage.
            return BitmapUtils.getSampledBitmap(paths[0], imageWidth, imageHeight);

        }

        public void onPostExecute(Bitmap result) {
            loadingDialog.dismiss();
            // The bitmap is handed over through a static field instead of the intent, and
            // ShapeEditorActivity is started right after.
            Utils.mBitmap = result;
            startActivity(new Intent(CustomGalleryActivity.this, ShapeEditorActivity.class));
        }
    }
}
