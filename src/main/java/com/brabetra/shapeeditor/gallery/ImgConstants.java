package com.brabetra.shapeeditor.gallery;

import java.util.Arrays;
import java.util.List;

public class ImgConstants {
    /** File-name endings the gallery accepts as images (matched case-sensitively). */
    public static final List<String> FORMAT_IMAGE = Arrays.asList(
            ".jpg", ".jpeg", ".png", ".webp", ".JPG", ".JPEG", ".PNG", ".WEBP");
}
