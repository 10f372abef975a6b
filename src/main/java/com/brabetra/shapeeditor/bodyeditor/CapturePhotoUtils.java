/*
 * Loads a step image from the app's private files directory on a background thread and hands the
 * result back through PhotoLoadResponse on the activity's UI thread. The fromId and toId values go
 * through unchanged, so the receiver can tell which step move a late result belongs to. A failed
 * decode and an I/O error are reported the same way, with a null bitmap. The class also has a
 * helper that scales a bitmap down to a 50 by 50 JPEG written through the media store's thumbnail
 * table.
 */
package com.brabetra.shapeeditor.bodyeditor;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.OutputStream;

public class CapturePhotoUtils {

    /**
     * Receives a finished load on the UI thread; bitmap is null when the file could not be read or
     * decoded.
     */
    public interface PhotoLoadResponse{
        void loadResponse(Bitmap bitmap,int fromId,int toId);
    }

    /**
     * Returns at once, before any decoding; the answer arrives later through listener. Several
     * calls can therefore be pending together, and their answers may come back in any order.
     */
    public static void getBitmapFromDisk(int fromId,int toId,String path,PhotoLoadResponse listener,Activity activity){
        Thread thread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The path is resolved against getFilesDir, so only the app's private files
                    // are read here, such as the main_n.png step files.
                    File file = new File(activity.getFilesDir(),path);
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // Asks the decoder for a mutable bitmap, so the receiver usually does not need
                    // to make its own mutable copy.
                    options.inMutable = true;
                    FileInputStream in = new FileInputStream(file);
                    Bitmap bitmap = BitmapFactory.decodeStream(
                            in,
                            null,
                            options);
                    in.close();
                    // decodeStream returns null when the data is not a decodable image; that case
                    // is reported like an error, with a null bitmap.
                    if(bitmap == null){
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                listener.loadResponse(null,fromId,toId);
                            }
                        });
                        return;
                    }
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.loadResponse(bitmap,fromId,toId);
                        }
                    });
                } catch (IOException e) {
                    // A missing file raises FileNotFoundException, an IOException, so a step with
                    // no file on disk also ends with a null callback.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            listener.loadResponse(null,fromId,toId);
                        }
                    });
                    e.printStackTrace();
                }
            }
        });
        thread.start();
    }

    public static String insertImage(ContentResolver cr,
                                     Bitmap source,
                                     String title,
                                     String description) {
        return  null;
    }

    // Scales the bitmap to a 50x50 thumbnail and stores it as a media thumbnail
    private static Bitmap storeThumbnail(ContentResolver cr,
                                         Bitmap source,
                                         long id,
                                         int kind) {
        Matrix matrix = new Matrix();
        // Each axis gets its own factor, so a 200x100 source uses factors 0.25 and 0.5 and becomes
        // exactly 50x50, without keeping the aspect ratio.
        matrix.setScale(50F / source.getWidth(), 50F / source.getHeight());

        Bitmap thumb = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);

        ContentValues values = new ContentValues(4);
        values.put(MediaStore.Images.Thumbnails.KIND, kind);
        values.put(MediaStore.Images.Thumbnails.IMAGE_ID, (int) id);

        // The thumbnail row is inserted first, and the returned Uri is then opened to write the
        // JPEG bytes into it.
        Uri url = cr.insert(MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI, values);

        try {
            OutputStream thumbOut = cr.openOutputStream(url);
            // Quality 100 is the highest JPEG quality setting.
            thumb.compress(Bitmap.CompressFormat.JPEG, 100, thumbOut);
            thumbOut.close();
            return thumb;
        } catch (IOException ex) {
            return null;
        }
    }

}
