package com.brabetra.shapeeditor.slider;

/** Tap on the page at position of a CarouselView. */
public interface ImageClickListener {
    void onClick(int position);
}
