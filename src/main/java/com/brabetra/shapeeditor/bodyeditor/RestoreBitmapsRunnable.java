/*
 * Runs on the UI thread after a recreation, once original.png has been decoded. It takes that
 * bitmap as step 0 and reads main_<mIdCurrent>.png as the step on screen. If that file cannot be
 * read, it falls back to the original at step 0, and in every case it ends by calling onCreated.
 */
package com.brabetra.shapeeditor.bodyeditor;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

// Restores the original and current bitmaps of a recreated activity, then finishes its setup
class RestoreBitmapsRunnable implements java.lang.Runnable {
    private final JustCheckActivity activity;
    private final Bitmap originalBitmap;

    RestoreBitmapsRunnable(JustCheckActivity activity, Bitmap originalBitmap) {
        super();
        this.activity = activity;
        this.originalBitmap = originalBitmap;
    }

    public void run() {
        FileInputStream stream;
        this.activity.mOriginalBitmap = this.originalBitmap;
        try {
            File file = new File(this.activity.getFilesDir(), "main_" + this.activity.mIdCurrent + ".png");
            stream = new FileInputStream(file);
            this.activity.mCurrentBitmap = BitmapFactory.decodeStream(stream);
            stream.close();
            // An undecodable step file falls back to a mutable copy of the original and resets the
            // shown and requested ids to 0; mIdLast is kept.
            if(this.activity.mCurrentBitmap == null) {
                this.activity.mCurrentBitmap = this.activity.mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
                this.activity.mIdCurrent = 0;
                this.activity.mIdRequisite = 0;
            }
            else if(!this.activity.mCurrentBitmap.isMutable()) {
                // Decoding without options may give an immutable bitmap, so a mutable copy is
                // made.
                this.activity.mCurrentBitmap = this.activity.mCurrentBitmap.copy(Bitmap.Config.ARGB_8888, true);
            }
        }
        catch(IOException e) {
            // A missing or unreadable step file gets the same fallback to the original at step 0.
            this.activity.mCurrentBitmap = this.activity.mOriginalBitmap.copy(Bitmap.Config.ARGB_8888, true);
            this.activity.mIdCurrent = 0;
            this.activity.mIdRequisite = 0;
            e.printStackTrace();
        }

        // Runs in every case, so the views and the tool are rebuilt even after a fallback.
        this.activity.onCreated();
    }
}
