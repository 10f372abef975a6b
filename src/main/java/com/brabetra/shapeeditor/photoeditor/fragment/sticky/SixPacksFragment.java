package com.brabetra.shapeeditor.photoeditor.fragment.sticky;

/**
 * Six-pack abs sheet: the images of the "SixPacks" asset folder.
 */
public class SixPacksFragment extends StickySheetFragment {
    public SixPacksFragment() {
        super("Six packs", "SixPacks");
    }
}
