/*
 * The slider has 200 steps and starts at 100: progress 0 reports -100, 100 reports 0 and 200
 * reports 100.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.tuneimage;

/**
 * Contrast slider, -100..100 with 0 (no change) at the start.
 */
public class ContrastFragment extends TuneSeekBarFragment {
    private ConstrastFragmentListener listener;

    public ContrastFragment() {
        super(200, 100);
    }

    public void setConstrastListener(ConstrastFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onTune(int progress) {
        if (listener != null) {
            // Subtracting the neutral 100 centres the value on no change.
            listener.onConstrastChoose(progress - 100);
        }
    }

    public interface ConstrastFragmentListener {
        void onConstrastChoose(int constrast);
    }
}
