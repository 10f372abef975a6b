package com.brabetra.shapeeditor.photoeditor.interfaces;

/**
 * What the text spacing panel reports.
 */
public interface SpacingFragmentListener {
    /** Letter spacing in ems. */
    void onSpacingLetter(float spacing);

    /** Line height in dp. */
    void onLineHeight(int lineHeight);
}
