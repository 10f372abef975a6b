/*
 * Connects the highlight panel to a HightLightFragmentListener through a horizontal colour strip,
 * an opacity slider and a corner-radius slider. Opacity is sent as two upper-case hex digits and
 * radius as the raw slider value. Changes made while no listener is set are dropped.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.texttools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brabetra.shapeeditor.databinding.FragmentTextHighlightBinding;
import com.brabetra.shapeeditor.photoeditor.adapter.ColorAdapter;
import com.brabetra.shapeeditor.photoeditor.interfaces.HightLightFragmentListener;
import com.brabetra.shapeeditor.photoeditor.util.SeekBarProgressListener;

/**
 * Text tool: the highlight behind a text, its colour, opacity (as two hex digits, starting at
 * 0x66 like the editor) and corner radius.
 */
public class HightLightTextFragment extends Fragment {
    private HightLightFragmentListener listener;

    public void setListener(HightLightFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTextHighlightBinding binding = FragmentTextHighlightBinding.inflate(inflater, container, false);
        binding.recyclerColorHighlight.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerColorHighlight.setAdapter(new ColorAdapter(getContext(), color -> {
            if (listener != null) {
                listener.onHightLightColorSelected(color);
            }
        }));
        // A range of 0..255 covers one alpha byte. The starting value 0x66 is set before the
        // listener is attached, so it is not reported.
        binding.sbTranparencyHighlight.setMax(255);
        binding.sbTranparencyHighlight.setProgress(0x66);
        binding.sbTranparencyHighlight.setOnSeekBarChangeListener((SeekBarProgressListener) progress -> {
            if (listener != null) {
                // %02X pads to two upper-case digits: progress 10 gives "0A", 102 gives "66" and
                // 255 gives "FF".
                listener.onHightLightColorOpacityChangeListerner(String.format("%02X", progress));
            }
        });
        // Radius is passed on unchanged, 0 to 100.
        binding.sbRadius.setMax(100);
        binding.sbRadius.setOnSeekBarChangeListener((SeekBarProgressListener) progress -> {
            if (listener != null) {
                listener.onHighLightRadius(progress);
            }
        });
        return binding.getRoot();
    }
}
