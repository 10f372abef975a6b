/*
 * A sticker sheet that passes twenty hair drawables, bhair_1 to bhair_20, to StickySheetFragment
 * as resource ids instead of an asset folder.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.sticky;

import com.brabetra.shapeeditor.R;

/**
 * Male hair sheet: the drawables bhair_1 to bhair_20.
 */
public class HairStickyFragment extends StickySheetFragment {
    public HairStickyFragment() {
        // Passes "Hair" and then the twenty ids as varargs in numeric order. To add or remove a
        // style, edit this list, because nothing else in this class sets the images.
        super("Hair",
                R.drawable.bhair_1,
                R.drawable.bhair_2,
                R.drawable.bhair_3,
                R.drawable.bhair_4,
                R.drawable.bhair_5,
                R.drawable.bhair_6,
                R.drawable.bhair_7,
                R.drawable.bhair_8,
                R.drawable.bhair_9,
                R.drawable.bhair_10,
                R.drawable.bhair_11,
                R.drawable.bhair_12,
                R.drawable.bhair_13,
                R.drawable.bhair_14,
                R.drawable.bhair_15,
                R.drawable.bhair_16,
                R.drawable.bhair_17,
                R.drawable.bhair_18,
                R.drawable.bhair_19,
                R.drawable.bhair_20);
    }
}
