package com.brabetra.shapeeditor.photoeditor.fragment.sticky;

/**
 * Beard sheet: the images of the "Beard" asset folder.
 */
public class BeardFragment extends StickySheetFragment {
    public BeardFragment() {
        super("Beard", "Beard");
    }
}
