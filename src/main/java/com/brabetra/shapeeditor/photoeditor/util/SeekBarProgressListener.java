package com.brabetra.shapeeditor.photoeditor.util;

import android.widget.SeekBar;

/**
 * A SeekBar listener for panels that only care about the progress value.
 */
public interface SeekBarProgressListener extends SeekBar.OnSeekBarChangeListener {
    void onProgress(int progress);

    @Override
    default void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        onProgress(progress);
    }

    @Override
    default void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    default void onStopTrackingTouch(SeekBar seekBar) {
    }
}
