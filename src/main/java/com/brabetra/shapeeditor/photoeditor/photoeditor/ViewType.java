package com.brabetra.shapeeditor.photoeditor.photoeditor;

/**
 * The kinds of view PhotoEditor adds over the photo. GRAPHIC is an image added with addImage2,
 * which can be recoloured.
 */
public enum ViewType {
    TEXT,
    EMOJI,
    IMAGE,
    GRAPHIC
}
