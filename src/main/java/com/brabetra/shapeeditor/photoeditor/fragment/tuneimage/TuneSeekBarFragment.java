/*
 * Base for the tune sliders: a subclass supplies the range and the neutral position and receives
 * each raw position through onTune. The label shows the position counted from neutral, while
 * onTune gets the uncounted value, so each subclass does its own shift.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.tuneimage;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.brabetra.shapeeditor.R;

/**
 * One tune slider on fragment_tune_seekbar. It starts at its neutral position, shows the value
 * counted from there and passes every new position on to the panel.
 */
public abstract class TuneSeekBarFragment extends Fragment {
    /**
     * Upper end of the slider; the lower end is 0.
     */
    private final int max;
    private final int neutral;

    protected TuneSeekBarFragment(int max, int neutral) {
        this.max = max;
        this.neutral = neutral;
    }

    /**
     * Receives the slider's raw position, 0..max.
     */
    protected abstract void onTune(int progress);

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tune_seekbar, container, false);
        SeekBar seekBar = view.findViewById(R.id.seekbar_tune);
        TextView tvTuneProgress = view.findViewById(R.id.tvTuneProgress);
        seekBar.setMax(max);
        // Set before the listener is attached, so the neutral start is not reported. The label is
        // set to 0 directly below instead.
        seekBar.setProgress(neutral);
        tvTuneProgress.setText(String.valueOf(0));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // With max 200 and neutral 100, position 150 shows 50 and position 0 shows -100.
                tvTuneProgress.setText(String.valueOf(progress - neutral));
                // Runs on every change, whether it comes from the user or from code.
                onTune(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        return view;
    }
}
