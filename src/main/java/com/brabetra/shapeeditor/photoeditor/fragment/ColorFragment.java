/*
 * Builds the text colour panel: a horizontal palette row and an opacity seek bar. Both forward to
 * the ColorFragmentListener, which is read when each event fires, so it may be set before or after
 * the view is created. While it is null, taps and slider moves are ignored.
 */
package com.brabetra.shapeeditor.photoeditor.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brabetra.shapeeditor.databinding.FragmentTextColorBinding;
import com.brabetra.shapeeditor.photoeditor.adapter.ColorAdapter;
import com.brabetra.shapeeditor.photoeditor.interfaces.ColorFragmentListener;
import com.brabetra.shapeeditor.photoeditor.util.SeekBarProgressListener;

/**
 * Text tool: the text colour from a palette row and its opacity (0 to 255, starting opaque).
 */
public class ColorFragment extends Fragment {
    private ColorFragmentListener listener;

    public void setListener(ColorFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTextColorBinding binding = FragmentTextColorBinding.inflate(inflater, container, false);
        // Horizontal and not reversed, so the swatches run left to right in palette order.
        binding.recyclerColorText.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The adapter's own listener is this lambda, which is never null, and the null check is
        // left to the fragment's listener.
        binding.recyclerColorText.setAdapter(new ColorAdapter(getContext(), color -> {
            if (listener != null) {
                listener.onColorSelected(color);
            }
        }));
        // The range 0 to 255 matches one alpha byte, so the progress can be used directly as
        // opacity.
        binding.sbTranparencyText.setMax(255);
        // Starting at 255, fully opaque, and set before the listener is attached, so this first
        // value reports nothing.
        binding.sbTranparencyText.setProgress(255);
        // The cast makes the one-argument lambda implement SeekBarProgressListener, which
        // setOnSeekBarChangeListener accepts, and only the progress value is passed on.
        binding.sbTranparencyText.setOnSeekBarChangeListener((SeekBarProgressListener) progress -> {
            if (listener != null) {
                listener.onColorOpacityChangeListerner(progress);
            }
        });
        return binding.getRoot();
    }
}
