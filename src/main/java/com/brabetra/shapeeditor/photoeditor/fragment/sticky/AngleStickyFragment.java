package com.brabetra.shapeeditor.photoeditor.fragment.sticky;

/**
 * Angel halo sheet: the images of the "Angel" asset folder.
 */
public class AngleStickyFragment extends StickySheetFragment {
    public AngleStickyFragment() {
        super("Angel", "Angel");
    }
}
