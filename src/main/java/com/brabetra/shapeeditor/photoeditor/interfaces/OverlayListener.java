package com.brabetra.shapeeditor.photoeditor.interfaces;

import android.graphics.Bitmap;

/**
 * The sticky bottom sheets hand the picked image to this listener as a Bitmap.
 */
public interface OverlayListener {
    void onOverplayClick(Bitmap bitmap);
}
