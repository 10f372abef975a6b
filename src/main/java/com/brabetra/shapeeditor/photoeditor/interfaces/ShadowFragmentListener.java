package com.brabetra.shapeeditor.photoeditor.interfaces;

/**
 * Changes to the shadow of a text.
 */
public interface ShadowFragmentListener {
    void onRadiusChangeListener(int radius);

    void onDyShadowChangeListener(int dy);

    void onShadowColorSelected(int colorCode);
}
