package com.brabetra.shapeeditor.photoeditor.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.photoeditor.fragment.texttools.FontFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.texttools.FormatTextFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.texttools.HightLightTextFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.texttools.SpacingTextFragment;
import com.brabetra.shapeeditor.photoeditor.interfaces.ColorFragmentListener;
import com.brabetra.shapeeditor.photoeditor.interfaces.FontFragmentListener;
import com.brabetra.shapeeditor.photoeditor.interfaces.FormatTextFragmentListener;
import com.brabetra.shapeeditor.photoeditor.interfaces.HightLightFragmentListener;
import com.brabetra.shapeeditor.photoeditor.interfaces.SpacingFragmentListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextToolsTest {
    private final List<String> calls = new ArrayList<>();
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void eachTextToolReportsInTheEditorsCodes() throws Exception {
        FormatTextFragment format = new FormatTextFragment();
        View v = show(format);
        format.setListener(new Recorder());
        for (int id : new int[]{R.id.btn_align_left, R.id.btn_align_center, R.id.btn_align_right,
                R.id.btn_bold, R.id.btn_italic, R.id.btn_bold, R.id.btn_italic, R.id.btn_all_caps, R.id.btn_all_caps}) {
            v.findViewById(id).performClick();
        }
        progress(v, R.id.seebar_text_size, 14);
        progress(v, R.id.sbPadding, 8);
        assertEquals(Arrays.asList("align 1", "align 2", "align 3", "style 2", "style 1", "style 3", "style 4",
                "style 5", "style 6", "size 24", "padding 8"), take());

        ColorFragment color = new ColorFragment();
        v = show(color);
        color.setListener(new Recorder());
        firstRow(v, R.id.recycler_color_text).performClick();
        progress(v, R.id.sbTranparencyText, 100);
        assertEquals(Arrays.asList("color " + Color.WHITE, "opacity 100"), take());

        HightLightTextFragment highlight = new HightLightTextFragment();
        v = show(highlight);
        highlight.setListener(new Recorder());
        firstRow(v, R.id.recycler_color_highlight).performClick();
        progress(v, R.id.sbTranparencyHighlight, 10);
        progress(v, R.id.sbRadius, 12);
        assertEquals(Arrays.asList("highlight " + Color.WHITE, "alpha 0A", "radius 12"), take());

        SpacingTextFragment spacing = new SpacingTextFragment();
        v = show(spacing);
        spacing.setListener(new Recorder());
        progress(v, R.id.sbLetterSpacing, 25);
        progress(v, R.id.sbLineHeight, 40);
        assertEquals(Arrays.asList("letter 0.25", "line 40"), take());

        // Fonts are the files under assets/font/; the first row starts selected, so the second is tapped.
        FontFragment font = new FontFragment();
        v = show(font);
        font.setListener(new Recorder());
        firstRow(v, R.id.recycler_font);
        ((RecyclerView) v.findViewById(R.id.recycler_font)).getChildAt(1).performClick();
        String[] fonts = activity.getAssets().list("font");
        Arrays.sort(fonts);
        assertEquals(Arrays.asList("font " + fonts[1]), take());
        Typeface.createFromAsset(activity.getAssets(), "font/" + fonts[1]);
    }

    private View show(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView();
    }

    private static void progress(View root, int id, int value) {
        ((SeekBar) root.findViewById(id)).setProgress(value);
    }

    private static View firstRow(View root, int id) {
        RecyclerView recycler = root.findViewById(id);
        recycler.measure(0, 0);
        recycler.layout(0, 0, 1000, 100);
        return recycler.getChildAt(0);
    }

    private List<String> take() {
        List<String> out = new ArrayList<>(calls);
        calls.clear();
        return out;
    }

    private class Recorder implements FormatTextFragmentListener, ColorFragmentListener, HightLightFragmentListener,
            SpacingFragmentListener, FontFragmentListener {
        @Override
        public void onFontSelected(String fontFileName) {
            calls.add("font " + fontFileName);
        }

        @Override
        public void onTextAlign(int align) {
            calls.add("align " + align);
        }

        @Override
        public void onTextStyle(int style) {
            calls.add("style " + style);
        }

        @Override
        public void onTextSize(int textSize) {
            calls.add("size " + textSize);
        }

        @Override
        public void onTextPadding(int padding) {
            calls.add("padding " + padding);
        }

        @Override
        public void onColorSelected(int colorCode) {
            calls.add("color " + colorCode);
        }

        @Override
        public void onColorOpacityChangeListerner(int opacity) {
            calls.add("opacity " + opacity);
        }

        @Override
        public void onHightLightColorSelected(int colorCode) {
            calls.add("highlight " + colorCode);
        }

        @Override
        public void onHightLightColorOpacityChangeListerner(String alpha) {
            calls.add("alpha " + alpha);
        }

        @Override
        public void onHighLightRadius(int radius) {
            calls.add("radius " + radius);
        }

        @Override
        public void onSpacingLetter(float spacing) {
            calls.add("letter " + spacing);
        }

        @Override
        public void onLineHeight(int lineHeight) {
            calls.add("line " + lineHeight);
        }
    }
}
