/*
 * Clicks the paywall and home screens as a user would. It checks which activity each click starts
 * and which static fields of Utils it sets. start takes a screen through create, start, resume and
 * visible. click performs a click, drains the main looper and returns the next Intent the activity
 * started, or null. assertPicker checks the picker setup each home entry leaves behind.
 */
package com.brabetra.shapeeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import com.brabetra.shapeeditor.customImagePicker.SelectImageActivity;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.util.Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The paywall's ways out, the home screen's entries and its privacy page, clicked as a user does. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static <T extends Activity> T start(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent(RuntimeEnvironment.getApplication(), screen)).setup().get();
    }

    /** Clicks the view and returns the screen that click started. */
    private static Intent click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Draining the looper lets work a click posts run before the started Intent is read.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void paywallSkipAndContinueWithAdsLeadHome() {
        // The flag is static and set so the continue-with-ads button shows, as the VISIBLE check
        // requires. It is set back to false at the end because it outlives this test.
        AdsManager.mContinueWithAdscRemoteConfig = true;
        for (int id : new int[]{R.id.tvSkip, R.id.tvContinueWithAds}) {
            // A new paywall each round, since a click finishes the screen it was made on.
            LatestPremiumActivity paywall = start(LatestPremiumActivity.class);
            assertEquals(View.VISIBLE, paywall.findViewById(id).getVisibility());
            assertEquals(MainActivity.class.getName(), click(paywall, id).getComponent().getClassName());
            assertTrue(paywall.isFinishing());
        }
        AdsManager.mContinueWithAdscRemoteConfig = false;
    }

    @Test
    public void homeEntriesOpenThePickerInTheirEditorMode() {
        MainActivity home = start(MainActivity.class);
        // A fresh install holds no photo permission: the first entry asks for it and opens the picker once granted.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, click(home, R.id.btnStartMale).getAction());
        // Robolectric records the permission request as a started Intent. Answering it by hand
        // with a grant makes the activity start the picker.
        home.onRequestPermissionsResult(Utils.perRequest, Utils.permissions, new int[]{PackageManager.PERMISSION_GRANTED});
        assertPicker(shadowOf(home).getNextStartedActivity(), true);
        assertEquals("male", Utils.bodyShapeType);
        assertEquals("male", Utils.ShowMALEorFEMALE);
        // Granting the permissions to the application lets the later clicks start the picker with
        // no request in between.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Utils.permissions);

        assertPicker(click(home, R.id.btnStart), true);
        assertEquals("female", Utils.bodyShapeType);
        assertEquals("female", Utils.ShowMALEorFEMALE);
        assertEquals(false, Utils.isFaceShape);
        assertPicker(click(home, R.id.rlFaceEditor), true);
        assertEquals(true, Utils.isFaceShape);
        // A male entry after the face entry opens the body tools, not the face tools.
        assertPicker(click(home, R.id.btnStartMale), true);
        assertEquals(false, Utils.isFaceShape);
        assertPicker(click(home, R.id.btnEditor), false);
        assertEquals("Edit", Utils.EditType);

        RecyclerView explore = home.findViewById(R.id.exploreRecycler);
        // The explore list's first cell is clicked on its item view, and no looper drain follows
        // before the started Intent is read.
        explore.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertPicker(shadowOf(home).getNextStartedActivity(), false);
        assertEquals("soccerKits", Utils.EditType);
    }

    private static void assertPicker(Intent started, boolean bodyShape) {
        assertEquals(SelectImageActivity.class.getName(), started.getComponent().getClassName());
        // Every entry limits the picker to one image, read through SelectImageActivity's
        // companion.
        assertEquals(1, SelectImageActivity.Companion.getMaxIamgeCount());
        assertEquals(bodyShape, Utils.isBodyShape);
    }

    @Test
    public void theDrawersPrivacyEntryShowsThePolicyPage() {
        Intent privacy = click(start(MainActivity.class), R.id.privacyIV);
        PrivacyActivity page = Robolectric.buildActivity(PrivacyActivity.class, privacy).setup().get();
        WebView web = page.findViewById(R.id.webview);
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // The URL the WebView last loaded is read from its Robolectric shadow.
        assertEquals("https://policy.example/privacy.htm", shadowOf(web).getLastLoadedUrl());
    }
}
