package com.brabetra.shapeeditor.gallery.myinterface;

/** Tap on an album of the album grid. */
public interface OnAlbum {
    void OnItemAlbumClick(int position);
}
