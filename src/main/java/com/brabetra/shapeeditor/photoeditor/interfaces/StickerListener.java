package com.brabetra.shapeeditor.photoeditor.interfaces;

/**
 * The tattoo pages report a tapped sticker by its drawable resource id.
 */
public interface StickerListener {
    void onStickerClick(int resId);
}
