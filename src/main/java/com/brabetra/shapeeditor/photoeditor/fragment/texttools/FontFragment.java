/*
 * Lists the files of the font asset folder in sorted order as a horizontal strip and forwards the
 * tapped file name to a FontFragmentListener. The folder is read again on every view creation, and
 * taps made while no listener is set are dropped.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.texttools;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.brabetra.shapeeditor.databinding.FragmentTextFontBinding;
import com.brabetra.shapeeditor.photoeditor.adapter.FontAdapter;
import com.brabetra.shapeeditor.photoeditor.interfaces.FontFragmentListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Text tool: the fonts under assets/font/, each shown in its own typeface.
 */
public class FontFragment extends Fragment {
    private FontFragmentListener listener;

    public void setListener(FontFragmentListener listener) {
        this.listener = listener;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentTextFontBinding binding = FragmentTextFontBinding.inflate(inflater, container, false);
        List<String> fonts = new ArrayList<>();
        try {
            // If listing fails, the list stays empty and the strip shows no fonts.
            fonts.addAll(Arrays.asList(requireContext().getAssets().list("font")));
        } catch (IOException e) {
            e.printStackTrace();
        }
        // A null comparator sorts by natural String order, which is case-sensitive: "B.ttf" comes
        // before "a.ttf" because upper-case letters sort first.
        fonts.sort(null);
        binding.recyclerFont.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        // The listener field is read at tap time, so setListener may also be called after the view
        // exists.
        binding.recyclerFont.setAdapter(new FontAdapter(getContext(), name -> {
            if (listener != null) {
                listener.onFontSelected(name);
            }
        }, fonts));
        return binding.getRoot();
    }
}
