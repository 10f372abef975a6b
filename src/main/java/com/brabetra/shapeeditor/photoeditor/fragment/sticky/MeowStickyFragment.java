package com.brabetra.shapeeditor.photoeditor.fragment.sticky;

/**
 * Cat ears sheet: the images of the "Meow" asset folder.
 */
public class MeowStickyFragment extends StickySheetFragment {
    public MeowStickyFragment() {
        super("Meow", "Meow");
    }
}
