package com.brabetra.shapeeditor.photoeditor.fragment.sticky;

/**
 * Caps sheet: the images of the "Caps" asset folder.
 */
public class CapsStickyFragment extends StickySheetFragment {
    public CapsStickyFragment() {
        super("Caps", "Caps");
    }
}
