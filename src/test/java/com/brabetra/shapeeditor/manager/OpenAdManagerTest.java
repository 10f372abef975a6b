/*
 * Creates StartActivity only through onCreate, then calls OpenAdManager.showAdIfAvailable with no
 * ad loaded. It checks both the next started activity and the static Utils.imageScaleTypeActivity,
 * which the manager rewrites on the way.
 */
package com.brabetra.shapeeditor.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.brabetra.shapeeditor.LatestPremiumActivity;
import com.brabetra.shapeeditor.StartActivity;
import com.brabetra.shapeeditor.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With no app-open ad to show, the manager routes on from the splash as the splash itself does. */
@RunWith(RobolectricTestRunner.class)
public class OpenAdManagerTest {

    @Test
    public void noAdRoutesAnUnpaidUserToThePaywallMarkedAsFromTheSplash() {
        StartActivity splash = Robolectric.buildActivity(StartActivity.class).create().get();
        // A different value is seeded first, so "premiumActivity" below can only come from this
        // call and not from an earlier test.
        Utils.imageScaleTypeActivity = "mainActivity";
        OpenAdManager.getInstance().showAdIfAvailable(splash);
        // getNextStartedActivity reads the intent the splash fired without running
        // LatestPremiumActivity itself.
        assertEquals(LatestPremiumActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertEquals("premiumActivity", Utils.imageScaleTypeActivity);
    }
}
