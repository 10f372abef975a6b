package com.brabetra.shapeeditor.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ConsentAndAdsTest {

    @Test
    public void consentGatheringCompletesWithoutErrorAndAllowsAds() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        GoogleMobileAdsConsentManager consent = new GoogleMobileAdsConsentManager(activity);
        assertFalse(consent.getCanRequestAds());
        List<Object> completions = new ArrayList<>();
        consent.gatherConsent(completions::add, false);
        assertEquals(1, completions.size());
        assertEquals(null, completions.get(0));
        assertTrue(new GoogleMobileAdsConsentManager(activity).getCanRequestAds());
    }

    @Test
    public void interstitialCallbackComesAtOnceWhenNoAdIsLoaded() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager.getInstance().isEnabledNoAds = false;
        List<Boolean> results = new ArrayList<>();
        AdsManager.getInstance().showInterstitial(activity, results::add);
        assertEquals(List.of(false), results);
    }
}
