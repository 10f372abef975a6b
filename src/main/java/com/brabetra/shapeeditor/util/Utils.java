/*
 * Static helpers and process-wide state for an image-editing app: flags and strings that screens
 * read and write, a permission list chosen by SDK level, permission checks, media scanning,
 * sharing a PNG through a FileProvider, dp-to-pixel sizing, and writing a bitmap to a cache file.
 * Every member is static, so values such as mBitmap and the edit-type strings are shared by all
 * callers in the process, with no synchronization around them.
 */
package com.brabetra.shapeeditor.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Random;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class Utils {
    public static boolean isFaceShape = false;
    public static boolean isBodyShape = true;
    public static String bodyShapeType = "";
    public static Boolean slim = false;
    public static String EditType = "";
    public static String EditStickersType = "";
    public static String imageScaleTypeActivity = "";
    public static String ShowMALEorFEMALE = "";
    public static String bodyShapeEditType = "";

    public static int perRequest = 1;

    public static int screenWidth;
    public static int screenHeight;
    /**
     * A bitmap held here stays referenced until a caller replaces it or sets it to null.
     */
    public static Bitmap mBitmap;

    //Permissions all inone
    public static String[] permissions = getPermissions();
    /**
     * Runs once during class initialization to fill permissions. Above API 32 (S_V2) the list is
     * image-media read plus notification posting; older versions get the legacy external-storage
     * read and write pair.
     */
    private static String[] getPermissions()
    {
        String permission[];
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.S_V2) {
            permission = new String[]{android.Manifest.permission.READ_MEDIA_IMAGES, android.Manifest.permission.POST_NOTIFICATIONS};
        } else {
            permission = new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE, android.Manifest.permission.READ_EXTERNAL_STORAGE};
        }
        return permission;
    }
    /**
     * Returns true as soon as any listed permission is not granted. A null or empty list gives
     * false.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (permissions != null) {
            for (String permission : permissions) {
                // The scan stops at the first missing grant, so true means a request is still
                // needed.
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED)
                    return true;
            }
        }
        return false;
    }
    /**
     * Only finishes the current activity; whatever activity sits below it in the back stack is
     * shown next.
     */
    public static void gotoMain(Activity activity) {
        activity.finish();
    }

    /**
     * The path is joined by plain concatenation, so filePath must end with a separator or fileName
     * must begin with one. The MIME type is left null, and any exception is printed and swallowed.
     */
    public static void mediaScanner(Context context, String filePath, String fileName) {
        try {
            MediaScannerConnection.scanFile(context, new String[]{new File(filePath + fileName)
                    .getAbsolutePath()}, null, new MediaScannerConnection.OnScanCompletedListener() {
                @Override
                public void onScanCompleted(String path, Uri uri) {

                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public static void mShare(String imagePath, Activity activity) {

        String packageName = activity.getPackageName();

        Intent sharingIntent = new
                Intent(Intent.ACTION_SEND, Uri.parse(String.valueOf(imagePath)));
        File imageFileToShare = new File(imagePath);
        // This replaces the data Uri set by the constructor, so the file's content Uri (from the
        // manifest's FileProvider, readable by the chosen app) and "image/png" type are what the
        // intent carries.
        Uri imageUri = FileProvider.getUriForFile(activity, packageName + ".provider", imageFileToShare);
        sharingIntent.setDataAndType(imageUri, "image/png");
        // Without this flag the receiving app could not open the content Uri.
        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, "This amazing photo is created in: \n https://play.google.com/store/apps/details?id=" + packageName);
        sharingIntent.putExtra(Intent.EXTRA_STREAM, imageUri);
        activity.startActivity(Intent.createChooser(sharingIntent, "Share Image using"));

    }

    /**
     * Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5 + 0.5 = 28.0, cast to 28.
     */
    public static int dpToPixel(Context context, int dp) {
        float density = context.getResources().getDisplayMetrics().density;
        float dpToPx = dp * density;
        return (int) (dpToPx + 0.5f);
    }

    public static void maxNativeSize(Context context, RelativeLayout relativeLayout) {
        // At density 2 this gives 600 x 500 px. The parameters are FrameLayout ones, so the
        // layout's parent is expected to be a FrameLayout.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(dpToPixel(context, 300), dpToPixel(context, 250));
        relativeLayout.setLayoutParams(layoutParams);
    }

    public static Uri decodeBitmapToUriDel(Context context, Bitmap bitmap) {
        int suffix = 20;
        Random rnd = new Random();
        // The suffix lies in 20 to 6019, so two calls can pick the same name. The deletion below
        // then removes the earlier file before the new one is written.
        suffix = rnd.nextInt(6000) + suffix;
        String imageFileName = "/body_shape_image_" + suffix;
        deletePreviousFile(context, imageFileName);
        File currentUserScreenshotFile = new File(context.getCacheDir(), imageFileName);

        try {
            currentUserScreenshotFile.createNewFile();
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            // PNG is lossless, so the quality argument of 0 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 0, byteStream);
            byte[] bitmapData = byteStream.toByteArray();
            FileOutputStream fos = new FileOutputStream(currentUserScreenshotFile);
            fos.write(bitmapData);
            fos.flush();
            fos.close();
            return Uri.fromFile(currentUserScreenshotFile);
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void deletePreviousFile(Context context, String filename) {
        File previousFile = new File(context.getCacheDir(), filename);
        if (previousFile.exists()) {
            boolean deleted = previousFile.delete();
            Log.d("Deleted", String.valueOf(deleted));
        }
    }

    /**
     * One background thread runs submitted tasks one at a time, in the order they are submitted,
     * while mainHandler posts work back to the main thread.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();
    private static final Handler mainHandler = new Handler(Looper.getMainLooper());


}
