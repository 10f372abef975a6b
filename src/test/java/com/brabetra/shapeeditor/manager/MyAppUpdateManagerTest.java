/*
 * Launches MainActivity and drains the main looper. It then compares every message logged under
 * the MyAppUpdateManager tag against the exact two-message sequence of an update check that finds
 * nothing.
 */
package com.brabetra.shapeeditor.manager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabetra.shapeeditor.MainActivity;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Home runs the in-app update check when it opens; with no Play Store it finds no update. */
@RunWith(RobolectricTestRunner.class)
public class MyAppUpdateManagerTest {

    @Test
    public void homeChecksForAnUpdateWhenItOpens() {
        // ShadowLog keeps entries from earlier activity and test code, so clearing first leaves
        // only this launch's messages to compare.
        ShadowLog.clear();
        Robolectric.buildActivity(MainActivity.class).setup();
        // Idling runs tasks the launch posted to the main looper, so messages logged from them are
        // present before the log is read.
        shadowOf(Looper.getMainLooper()).idle();
        List<String> logged = ShadowLog.getLogsForTag("MyAppUpdateManager").stream()
                .map(log -> log.msg).collect(Collectors.toList());
        assertEquals(List.of("Checking for updates", "No Update available"), logged);
    }
}
