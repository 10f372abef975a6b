/*
 * Checks the pro gate of the female hair sheet from both sides. show attaches a bottom sheet to a
 * plain AppCompatActivity and lays its rvEmoji grid out so rows are bound. The test finds a "pro"
 * asset in GirlHair and taps it as an unpaid user: a premium dialog appears and nothing reaches
 * picked. It then sets the is_ads_enabled preference and taps again: the overlay is delivered and
 * the sheet closes.
 */
package com.brabetra.shapeeditor.photoeditor.fragment.sticky;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.manager.SharedPreferencesManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StickySheetsTest {
    /**
     * Collects every bitmap a sheet hands to its overlay listener, across both sheets.
     */
    private final List<Bitmap> picked = new ArrayList<>();
    private AppCompatActivity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    private RecyclerView show(BottomSheetDialogFragment sheet) {
        sheet.show(activity.getSupportFragmentManager(), null);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView grid = sheet.requireDialog().findViewById(R.id.rvEmoji);
        // A fixed 900×5000 px layout makes the grid bind its rows, so
        // findViewHolderForAdapterPosition can return them.
        grid.measure(View.MeasureSpec.makeMeasureSpec(900, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        grid.layout(0, 0, 900, 5000);
        return grid;
    }

    /**
     * Clicks run synchronously; idling runs any dialog showing or dismissal the tap posted.
     */
    private void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void aProFemaleHairIsRefusedToAnUnpaidUserAndGivenToAPaidOne() throws Exception {
        // pro stays -1 if none of the first 20 names contains pro, and the assertion then prints
        // the names found.
        int pro = -1;
        String[] files = activity.getAssets().list("GirlHair");
        for (int i = 0; i < 20 && pro < 0; i++) if (files[i].contains("pro")) pro = i;
        assertTrue("GirlHair has a pro item: " + Arrays.toString(files), pro >= 0);

        FemaleHairFragment unpaid = new FemaleHairFragment();
        unpaid.setOverlayListener(picked::add);
        // The position found in the asset listing is used as the adapter position, so the grid
        // must list items in the same order.
        FemaleHairFragment.LoveAdapter.ViewHolder cell =
                (FemaleHairFragment.LoveAdapter.ViewHolder) show(unpaid).findViewHolderForAdapterPosition(pro);
        // An unpaid user sees the pro badge on the item.
        assertEquals(View.VISIBLE, cell.tvPro.getVisibility());
        tap(cell.imgSticker);
        // The premium dialog is the latest alert dialog shown, raised by tapping the pro item.
        AlertDialog premium = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(premium.isShowing());
        // The rewarded ad never fills here, so watching it applies nothing.
        tap(premium.findViewById(R.id.tv_watchAd));
        assertTrue(picked.isEmpty());
        // A refused pick leaves the sheet open.
        assertTrue(unpaid.isAdded());
        // dismissNow removes the sheet synchronously, so the paid case starts with only its own
        // sheet.
        unpaid.dismissNow();

        // Setting is_ads_enabled to true is what makes the user paid here, as the hidden badge and
        // delivered pick below show.
        SharedPreferencesManager.getInstance().setBoolean("is_ads_enabled", true);
        FemaleHairFragment paid = new FemaleHairFragment();
        paid.setOverlayListener(picked::add);
        cell = (FemaleHairFragment.LoveAdapter.ViewHolder) show(paid).findViewHolderForAdapterPosition(pro);
        assertEquals(View.GONE, cell.tvPro.getVisibility());
        tap(cell.imgSticker);
        assertEquals(1, picked.size());
        // Delivering a pick dismisses the sheet.
        assertFalse(paid.isAdded());
    }
}
