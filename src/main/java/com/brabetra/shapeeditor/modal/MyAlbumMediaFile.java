package com.brabetra.shapeeditor.modal;

import java.io.File;

/** A saved creation on disk, as listed by CreationActivity. */
public class MyAlbumMediaFile {
    private final File mediaFile;

    public MyAlbumMediaFile(File mediaFile) {
        this.mediaFile = mediaFile;
    }

    /** The saved file itself (callers read its absolute path and hand it to Glide). */
    public File getMediaFile() {
        return mediaFile;
    }
}
