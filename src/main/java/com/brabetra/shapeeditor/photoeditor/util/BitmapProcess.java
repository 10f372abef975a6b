package com.brabetra.shapeeditor.photoeditor.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.widget.ImageView;

/**
 * Recolours overlay graphics.
 */
public class BitmapProcess {

    /**
     * Shows in target a copy of src painted in color wherever src is opaque (its alpha shape is
     * kept).
     */
    public static void changeBitmapColor(Bitmap src, ImageView target, int color) {
        Bitmap result = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        new Canvas(result).drawBitmap(src, 0, 0, paint);
        target.setImageBitmap(result);
    }
}
