package com.brabetra.shapeeditor.photoeditor.interfaces;

/**
 * What the text format panel reports.
 */
public interface FormatTextFragmentListener {
    /** 1 left, 2 centre, 3 right. */
    void onTextAlign(int align);

    /** 1 bold italic, 2 bold, 3 italic, 4 normal; 5 all caps on, 6 all caps off. */
    void onTextStyle(int style);

    /** In sp. */
    void onTextSize(int textSize);

    /** In px, on every side. */
    void onTextPadding(int padding);
}
