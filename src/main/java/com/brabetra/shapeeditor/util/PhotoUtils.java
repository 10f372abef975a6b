package com.brabetra.shapeeditor.util;

import java.io.File;

public class PhotoUtils {

    /**
     * Where finished edits are written before they move on. It lies in the temporary folder the
     * runtime gives the app (its cache folder on a device); callers create it when missing.
     */
    public static final String TEMP_FOLDER = new File(System.getProperty("java.io.tmpdir"), "BodyShapeEditor").getAbsolutePath();
}
