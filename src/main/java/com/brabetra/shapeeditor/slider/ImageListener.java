package com.brabetra.shapeeditor.slider;

import android.widget.ImageView;

/** Fills the page ImageView of a CarouselView for the given position. */
public interface ImageListener {
    void setImageForPosition(int position, ImageView imageView);
}
