package com.brabetra.shapeeditor.customImagePicker.adapters

import com.brabetra.shapeeditor.customImagePicker.modal.GalleryAlbum

/** Holds the album-click callback shared by the picker's album lists (GalleryAlbumRecyclerAdapter). */
class GalleryAlbumAdapter {
    interface OnGalleryAlbumClickListener {
        fun onGalleryAlbumClick(album: GalleryAlbum)
    }
}
