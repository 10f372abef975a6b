/*
 * Turns two sliders into spacing values for a SpacingFragmentListener, dropping changes made while
 * no listener is set.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.texttools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brabetra.shapeeditor.databinding.FragmentTextSpacingBinding;
import com.brabetra.shapeeditor.photoeditor.interfaces.SpacingFragmentListener;
import com.brabetra.shapeeditor.photoeditor.util.SeekBarProgressListener;

/**
 * Text tool: letter spacing (0 to 1 em, in hundredths) and line height (0 to 100 dp).
 */
public class SpacingTextFragment extends Fragment {
    private SpacingFragmentListener listener;

    public void setListener(SpacingFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTextSpacingBinding binding = FragmentTextSpacingBinding.inflate(inflater, container, false);
        binding.sbLetterSpacing.setMax(100);
        binding.sbLetterSpacing.setOnSeekBarChangeListener((SeekBarProgressListener) progress -> {
            if (listener != null) {
                // Dividing progress 0..100 by 100 gives 0 to 1 in steps of 0.01; for example, 25
                // gives 0.25.
                listener.onSpacingLetter(progress / 100f);
            }
        });
        binding.sbLineHeight.setMax(100);
        binding.sbLineHeight.setOnSeekBarChangeListener((SeekBarProgressListener) progress -> {
            if (listener != null) {
                // Line height is passed on unchanged, 0 to 100.
                listener.onLineHeight(progress);
            }
        });
        return binding.getRoot();
    }
}
