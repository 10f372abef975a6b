package com.brabetra.shapeeditor.manager.resume;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.brabetra.shapeeditor.StartActivity;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Leaving the app and coming back reaches the resume-ad manager through the process lifecycle,
 * which the manifest's androidx.startup provider starts. Android creates that provider when the
 * process starts; Robolectric creates a manifest provider when its authority is first asked for.
 */
@RunWith(RobolectricTestRunner.class)
public class ResumeOpenAdManagerTest {

    @Test
    public void leavingAndComingBackSoonIsSeenByTheManager() {
        RuntimeEnvironment.getApplication().getContentResolver()
                .acquireContentProviderClient("com.brabetra.shapeeditor.androidx-startup").close();
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        ActivityController<StartActivity> splash = Robolectric.buildActivity(StartActivity.class, launch).setup();
        ResumeOpenAdManager manager = ResumeOpenAdManager.Companion.getAppOpenManager();

        splash.pause().stop();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(manager.getStartTime() > 0);

        splash.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // Back within the remote-config threshold: no ad, and the pause mark is cleared.
        assertEquals(0L, manager.getStartTime());
    }
}
