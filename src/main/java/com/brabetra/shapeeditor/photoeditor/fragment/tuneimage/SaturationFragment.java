/*
 * The slider has 200 steps and starts at 100, so progress 0 reports -100, 100 reports 0 and 200
 * reports 100.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.tuneimage;

/**
 * Saturation slider, -100..100 with 0 (no change) at the start.
 */
public class SaturationFragment extends TuneSeekBarFragment {
    private SaturationFragmentListener listener;

    public SaturationFragment() {
        super(200, 100);
    }

    public void setSaturationListener(SaturationFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTune(int progress) {
        if (listener != null) {
            // Subtracting the neutral 100 makes the start report 0, meaning no change.
            listener.onSaturationChoose(progress - 100);
        }
    }

    public interface SaturationFragmentListener {
        void onSaturationChoose(int saturation);
    }
}
