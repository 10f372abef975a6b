package com.brabetra.shapeeditor.photoeditor.interfaces;

/**
 * What the text highlight panel reports.
 */
public interface HightLightFragmentListener {
    void onHightLightColorSelected(int colorCode);

    /** The highlight's alpha as exactly two hex digits, "00" to "FF". */
    void onHightLightColorOpacityChangeListerner(String alpha);

    /** Corner radius in px. */
    void onHighLightRadius(int radius);
}
