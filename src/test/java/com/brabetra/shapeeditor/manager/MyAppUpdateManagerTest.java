package com.brabetra.shapeeditor.manager;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.brabetra.shapeeditor.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** With no Play Store, the in-app update finds no update: nothing starts and the screen goes on. */
@RunWith(RobolectricTestRunner.class)
public class MyAppUpdateManagerTest {

    @Test
    public void theUpdateCheckFindsNoUpdateAndStartsNothing() {
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        MyAppUpdateManager updates = new MyAppUpdateManager(home);
        updates.checkUpdate();
        updates.restartUpdateFlow();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());
    }
}
