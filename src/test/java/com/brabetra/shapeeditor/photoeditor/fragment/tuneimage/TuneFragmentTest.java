package com.brabetra.shapeeditor.photoeditor.fragment.tuneimage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.brabetra.shapeeditor.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TuneFragmentTest {
    private final List<String> reported = new ArrayList<>();

    @Test
    public void eachPanelStartsNeutralAndAMoveReportsTheValueTheActivityApplies() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TuneFragment tune = new TuneFragment();
        tune.setTuneFragmentListener(new TuneFragment.TuneFragmentListener() {
            @Override public void onBrightnessChosse(int v) { reported.add("brightness " + v); }
            @Override public void onConstrastChosse(int v) { reported.add("contrast " + v); }
            @Override public void onSaturationChosse(int v) { reported.add("saturation " + v); }
            @Override public void onHueChosee(int v) { reported.add("hue " + v); }
        });
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tune).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The brightness panel opens first; TuneFragment takes 50 off its raw position.
        move(tune, null, 50, 80, "brightness 30");
        move(tune, tune.constrast, 100, 150, "contrast 50");
        move(tune, tune.hue, 180, 90, "hue -90");
        move(tune, tune.saturation, 100, 0, "saturation -100");
    }

    private void move(TuneFragment tune, View tab, int neutral, int to, String expected) {
        if (tab != null) {
            tab.performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        View panel = tune.getChildFragmentManager().findFragmentById(R.id.tuneFrameLayout).requireView();
        SeekBar bar = panel.findViewById(R.id.seekbar_tune);
        assertEquals(neutral, bar.getProgress());
        assertEquals("0", ((TextView) panel.findViewById(R.id.tvTuneProgress)).getText().toString());
        bar.setProgress(to);
        assertEquals(expected, reported.get(reported.size() - 1));
    }
}
