/*
 * Calls RemoteConfig.INSTANCE.getRemoteconfig() and checks that its values land in AdsManager's
 * static fields: counts 2, 30 and 30, and the continue flag set.
 */
package com.brabetra.shapeeditor.remoteConfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabetra.shapeeditor.manager.AdsManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void defaultsFromXmlReachAdsManager() {
        // The flag is cleared first, so the later assertTrue proves getRemoteconfig wrote it.
        AdsManager.mContinueWithAdscRemoteConfig = false;
        RemoteConfig.INSTANCE.getRemoteconfig();
        // Runs everything posted to the main looper, so asynchronous completion callbacks have
        // finished before the fields are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, AdsManager.mInstertialCountRemoteConfig);
        assertEquals(30, AdsManager.mInstertialSecRemoteConfig);
        assertEquals(30, AdsManager.mResumeAdSecRemoteConfig);
        assertTrue(AdsManager.mContinueWithAdscRemoteConfig);
    }
}
