package com.brabetra.shapeeditor.photoeditor.fragment.tatoos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabetra.shapeeditor.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StickerFragmentTest {

    @Test
    public void aTattooTapHandsTheListenerThatTattooDecoded() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        List<Bitmap> picked = new ArrayList<>();
        StickerFragment fragment = new StickerFragment();
        fragment.setStickerFragmentListener(picked::add);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();

        // The first tab is Skull; its third tattoo is skull3.
        RecyclerView strip = fragment.viewPagerSticker.findViewById(R.id.recyclerSticker);
        strip.measure(0, 0);
        strip.layout(0, 0, 2000, 200);
        strip.getChildAt(2).performClick();

        assertEquals(1, picked.size());
        assertEquals(R.drawable.skull3, shadowOf(picked.get(0)).getCreatedFromResId());
    }
}
