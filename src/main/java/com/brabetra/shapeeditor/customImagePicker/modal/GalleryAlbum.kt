package com.brabetra.shapeeditor.customImagePicker.modal

/** One folder of the phone's pictures: its name and the paths of its images, newest first. */
class GalleryAlbum(var mAlbumName: String, var mImageList: List<String>)
