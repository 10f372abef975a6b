/*
 * A sticker sheet that passes a fixed set of flower crown drawables to StickySheetFragment. Unlike
 * the asset-folder sheets, it names its images as resource ids and does not use a second folder
 * string. The whole list is given in the no-argument constructor.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.sticky;

import com.brabetra.shapeeditor.R;

/**
 * Flower crown sheet: the drawables flowercrowns_1 to flowercrowns_20.
 */
public class CrownStickyFragment extends StickySheetFragment {
    public CrownStickyFragment() {
        // Passes the string "Crowns" followed by twenty drawable ids as varargs, flowercrowns_1
        // through flowercrowns_20 in order. To add a crown, append its R.drawable id to this list.
        super("Crowns",
                R.drawable.flowercrowns_1,
                R.drawable.flowercrowns_2,
                R.drawable.flowercrowns_3,
                R.drawable.flowercrowns_4,
                R.drawable.flowercrowns_5,
                R.drawable.flowercrowns_6,
                R.drawable.flowercrowns_7,
                R.drawable.flowercrowns_8,
                R.drawable.flowercrowns_9,
                R.drawable.flowercrowns_10,
                R.drawable.flowercrowns_11,
                R.drawable.flowercrowns_12,
                R.drawable.flowercrowns_13,
                R.drawable.flowercrowns_14,
                R.drawable.flowercrowns_15,
                R.drawable.flowercrowns_16,
                R.drawable.flowercrowns_17,
                R.drawable.flowercrowns_18,
                R.drawable.flowercrowns_19,
                R.drawable.flowercrowns_20);
    }
}
