package com.brabetra.shapeeditor.gallery.myinterface;

import com.brabetra.shapeeditor.gallery.modal.ImageModel;

/** Tap on a photo of an opened album. */
public interface OnListAlbum {
    void OnItemListAlbumClick(ImageModel item);
}
