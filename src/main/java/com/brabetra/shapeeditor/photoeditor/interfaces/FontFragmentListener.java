package com.brabetra.shapeeditor.photoeditor.interfaces;

/**
 * What the font panel reports.
 */
public interface FontFragmentListener {
    /** A file name under assets/font/. */
    void onFontSelected(String fontFileName);
}
