package com.brabetra.shapeeditor.modal;

import androidx.annotation.DrawableRes;

/**
 * One image-and-caption cell of the home, paywall and share lists. The caption doubles as the key
 * the screens switch on when a cell is tapped.
 */
public class ExploreDataModel {
    @DrawableRes
    private final int image;
    private final String text;

    public ExploreDataModel(@DrawableRes int image, String text) {
        this.image = image;
        this.text = text;
    }

    public int getImage() {
        return image;
    }

    public String getText() {
        return text;
    }
}
