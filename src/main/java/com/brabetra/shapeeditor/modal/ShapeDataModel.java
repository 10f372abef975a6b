package com.brabetra.shapeeditor.modal;

/**
 * One entry of the shape list: a drawable resource and its caption.
 */
public class ShapeDataModel {
    private final int image;
    private final String text;

    public ShapeDataModel(int image, String text) {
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
