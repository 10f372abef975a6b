/*
 * Shows FormatTextFragment and then HightLightTextFragment in a plain AppCompatActivity and wires
 * each to a Recorder. The Recorder turns every listener call into a string in calls. Buttons and
 * seek bars are driven directly, and the recorded strings are compared in order. take returns and
 * clears the record, so each assertion sees only the calls of its own section.
 */
package com.brabetra.shapeeditor.photoeditor.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.photoeditor.fragment.texttools.FormatTextFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.texttools.HightLightTextFragment;
import com.brabetra.shapeeditor.photoeditor.interfaces.FormatTextFragmentListener;
import com.brabetra.shapeeditor.photoeditor.interfaces.HightLightFragmentListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The text tools' rules that EditPhotoActivityTest's one bold tap and picks do not reach. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TextToolsTest {
    /**
     * Written by the Recorder inner class and drained by take.
     */
    private final List<String> calls = new ArrayList<>();
    /**
     * Built for each test instance; the class-level Config swaps in the plain Application, so the
     * app's own Application class is not started.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

    @Test
    public void styleTogglesCombineAndSizeAndHighlightOpacityReportInTheEditorsCodes() {
        FormatTextFragment format = new FormatTextFragment();
        // The listener is set only after show returns, so nothing the fragment does during setup
        // can be recorded.
        View v = show(format);
        format.setListener(new Recorder());
        // Six taps, each reporting one style code in tap order, give the six style entries
        // expected below.
        for (int id : new int[]{R.id.btn_bold, R.id.btn_italic, R.id.btn_bold, R.id.btn_italic,
                R.id.btn_all_caps, R.id.btn_all_caps}) {
            v.findViewById(id).performClick();
        }
        // Progress 14 is reported as size 24, an offset of 10.
        progress(v, R.id.seebar_text_size, 14);
        assertEquals(Arrays.asList("style 2", "style 1", "style 3", "style 4", "style 5", "style 6", "size 24"), take());

        HightLightTextFragment highlight = new HightLightTextFragment();
        v = show(highlight);
        highlight.setListener(new Recorder());
        // Transparency progress 10 is reported as the two-digit hex string 0A.
        progress(v, R.id.sbTranparencyHighlight, 10);
        assertEquals(Arrays.asList("alpha 0A"), take());
    }

    /**
     * commitNow applies the replace synchronously, so requireView succeeds at once; idling then
     * runs anything the fragment posted.
     */
    private View show(Fragment fragment) {
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.requireView();
    }

    /**
     * setProgress from code still calls the bar's change listener, with fromUser false, when the
     * value differs from the current one; that listener is how the fragments report.
     */
    private static void progress(View root, int id, int value) {
        ((SeekBar) root.findViewById(id)).setProgress(value);
    }

    /**
     * Returns a copy before clearing, so the caller's list is unaffected by later calls.
     */
    private List<String> take() {
        List<String> out = new ArrayList<>(calls);
        calls.clear();
        return out;
    }

    /**
     * One class implements both listener interfaces so it serves both fragments; because every
     * callback is logged, unexpected calls such as align, padding or radius would make the list
     * comparisons fail.
     */
    private class Recorder implements FormatTextFragmentListener, HightLightFragmentListener {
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
    }
}
