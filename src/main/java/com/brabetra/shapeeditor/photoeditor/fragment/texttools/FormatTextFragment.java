/*
 * Wires the format panel's buttons and sliders to a FormatTextFragmentListener, turning each
 * control into the numeric codes that interface defines. Bold and italic share one handler that
 * reads both toggles, so each change reports the combined style rather than only the toggle that
 * moved. Every report is dropped while no listener is set.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.texttools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.brabetra.shapeeditor.databinding.FragmentTextFormatBinding;
import com.brabetra.shapeeditor.photoeditor.interfaces.FormatTextFragmentListener;
import com.brabetra.shapeeditor.photoeditor.util.SeekBarProgressListener;
import com.brabetra.shapeeditor.photoeditor.view.ToggleImageButton;

/**
 * Text tool: alignment, bold/italic, all caps, size and padding, reported in the codes of
 * {@link FormatTextFragmentListener}.
 */
public class FormatTextFragment extends Fragment {
    /** The smallest text size the size slider gives, in sp (at progress 0). */
    private static final int MIN_TEXT_SIZE = 10;
    private FormatTextFragmentListener listener;

    public void setListener(FormatTextFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTextFormatBinding binding = FragmentTextFormatBinding.inflate(inflater, container, false);
        // Codes 1, 2 and 3 stand for left, centre and right alignment.
        binding.btnAlignLeft.setOnClickListener(v -> align(1));
        binding.btnAlignCenter.setOnClickListener(v -> align(2));
        binding.btnAlignRight.setOnClickListener(v -> align(3));
        // Reads both toggles after either one changes: bold with italic gives 1, bold alone 2,
        // italic alone 3, neither 4.
        ToggleImageButton.OnCheckedChangeListener style = (button, checked) -> {
            boolean bold = binding.btnBold.isChecked();
            boolean italic = binding.btnItalic.isChecked();
            report(bold && italic ? 1 : bold ? 2 : italic ? 3 : 4);
        };
        binding.btnBold.setOnCheckedChangeListener(style);
        binding.btnItalic.setOnCheckedChangeListener(style);
        // All caps uses codes 5 (on) and 6 (off) on the same onTextStyle callback as the styles.
        binding.btnAllCaps.setOnCheckedChangeListener((button, checked) -> report(checked ? 5 : 6));
        // A range of 0..90 plus MIN_TEXT_SIZE gives 10 to 100 sp. The starting progress 20 stands
        // for 30 sp and is set before the listener is attached, so it is not reported.
        binding.seebarTextSize.setMax(90);
        binding.seebarTextSize.setProgress(20);
        binding.seebarTextSize.setOnSeekBarChangeListener((SeekBarProgressListener) progress -> {
            if (listener != null) {
                listener.onTextSize(MIN_TEXT_SIZE + progress);
            }
        });
        // Padding progress is passed on unchanged, 0 to 100.
        binding.sbPadding.setMax(100);
        binding.sbPadding.setOnSeekBarChangeListener((SeekBarProgressListener) progress -> {
            if (listener != null) {
                listener.onTextPadding(progress);
            }
        });
        return binding.getRoot();
    }

    private void align(int align) {
        if (listener != null) {
            listener.onTextAlign(align);
        }
    }

    private void report(int style) {
        if (listener != null) {
            listener.onTextStyle(style);
        }
    }
}
