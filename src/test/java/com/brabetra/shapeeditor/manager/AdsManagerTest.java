/*
 * Checks under Robolectric that, with the no-ads flag off and no interstitial loaded,
 * AdsManager.showInterstitial calls its callback exactly once with false before returning.
 */
package com.brabetra.shapeeditor.manager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsManagerTest {

    @Test
    public void interstitialCallbackComesAtOnceWhenNoAdIsLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The flag is on the shared singleton, so it is set here rather than left to whatever an
        // earlier test stored.
        AdsManager.getInstance().isEnabledNoAds = false;
        List<Boolean> results = new ArrayList<>();
        AdsManager.getInstance().showInterstitial(activity, results::add);
        // Nothing idles the looper before this check, so List.of(false) proves the callback ran
        // synchronously and only once.
        assertEquals(List.of(false), results);
    }
}
