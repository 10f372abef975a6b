package com.brabetra.shapeeditor.photoeditor.fragment.tuneimage;

/**
 * Brightness slider. It reports the raw position 0..100; TuneFragment takes 50 off, so the start in the middle is no change.
 */
public class BrightnessFragment extends TuneSeekBarFragment {
    private BrightnessFragmentListener listener;

    public BrightnessFragment() {
        super(100, 50);
    }

    public void setBrightnessListener(BrightnessFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTune(int progress) {
        if (listener != null) {
            listener.onBrightnessChoose(progress);
        }
    }

    public interface BrightnessFragmentListener {
        void onBrightnessChoose(int brightness);
    }
}
