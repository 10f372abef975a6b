package com.brabetra.shapeeditor.photoeditor.interfaces;

/**
 * What the text colour panel reports.
 */
public interface ColorFragmentListener {
    void onColorSelected(int colorCode);

    /** Text opacity, 0 (clear) to 255 (opaque). */
    void onColorOpacityChangeListerner(int opacity);
}
