package com.brabetra.shapeeditor.photoeditor.fragment.tuneimage;

/**
 * Hue slider, a rotation of -180..180 degrees with 0 (no change) at the start.
 */
public class HueFragment extends TuneSeekBarFragment {
    private HueFragmentListener listener;

    public HueFragment() {
        super(360, 180);
    }

    public void setHueListener(HueFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTune(int progress) {
        if (listener != null) {
            listener.onHueChoose(progress - 180);
        }
    }

    public interface HueFragmentListener {
        void onHueChoose(int hue);
    }
}
