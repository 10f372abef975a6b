/*
 * Feeds a push message straight to MyFirebaseMessagingService as a start intent and checks which
 * activity, if any, it starts. A message carrying an appLink opens StartActivity in a new task and
 * passes the link along as an extra. A message with an empty link starts nothing.
 */
package com.brabetra.shapeeditor.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.brabetra.shapeeditor.StartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {

    /** Delivers a push message as the messaging service's intent and returns the screen it opened, if any. */
    private static Intent deliver(String appLink) {
        Intent message = new Intent("com.google.firebase.MESSAGING_EVENT")
                .putExtra("from", "sender").putExtra("appLink", appLink).putExtra("gcm.notification.body", "News");
        // Creates the service with the intent and delivers it through onStartCommand with flags 0
        // and start id 1. The action string is the one the Firebase messaging service handles.
        Robolectric.buildService(MyFirebaseMessagingService.class, message).create().startCommand(0, 1);
        // Robolectric removes the intent it returns from its record of started activities, so each
        // delivery sees only its own start, or null.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void aMessageWithAnAppLinkOpensTheApp() {
        Intent opened = deliver("https://link.example/offer");
        assertEquals(StartActivity.class.getName(), opened.getComponent().getClassName());
        // Masking tests only the NEW_TASK bit, so other flags may also be set. Android requires
        // that bit to start an activity from a non-activity context such as a service.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK, opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK);
        assertEquals("https://link.example/offer", opened.getStringExtra("appLink"));
        // Also checks that StartActivity can be created and set up from exactly this intent.
        Robolectric.buildActivity(StartActivity.class, opened).setup();

        assertNull(deliver(""));
    }
}
