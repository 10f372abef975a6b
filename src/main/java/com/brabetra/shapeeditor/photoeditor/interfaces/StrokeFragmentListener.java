package com.brabetra.shapeeditor.photoeditor.interfaces;

/**
 * Changes to the outline of a text.
 */
public interface StrokeFragmentListener {
    void onStrokeWidthChangeListener(int width);

    void onStrokeColorSelected(int colorCode);
}
