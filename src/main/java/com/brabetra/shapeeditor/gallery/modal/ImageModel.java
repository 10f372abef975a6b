/*
 * A value holder read by both adapters through its getters. The name and paths are fixed at
 * construction; only the id can change afterwards, through setId.
 */
package com.brabetra.shapeeditor.gallery.modal;

/** An album (its folder and first image) or a photo of CustomGalleryActivity. */
public class ImageModel {
    /**
     * Stays 0 until setId is called.
     */
    private int id;
    private final String name;
    private final String pathFile;
    private final String pathFolder;

    public ImageModel(String name, String pathFile, String pathFolder) {
        this.name = name;
        this.pathFile = pathFile;
        this.pathFolder = pathFolder;
    }

    public String getName() {
        return name;
    }

    public String getPathFile() {
        return pathFile;
    }

    public String getPathFolder() {
        return pathFolder;
    }

    public void setId(int id) {
        this.id = id;
    }
}
