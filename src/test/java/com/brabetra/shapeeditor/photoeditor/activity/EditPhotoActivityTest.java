/*
 * Drives EditPhotoActivity end to end under Robolectric. open writes a blue 200×300 PNG to the
 * cache dir, sets Utils.EditType, passes the file as the "path" extra, and idles the main looper.
 * Helpers lay RecyclerViews out at a fixed size so rows exist, tap tools and bottom-sheet cells,
 * find added fragments and count what was added to the PhotoEditorView. Each test checks one thing
 * a user action changes: overlays on the canvas, the source image's colour filter, text
 * attributes, started activities, dialogs or toasts. open must run first, since every other helper
 * reads the activity field it sets.
 */
package com.brabetra.shapeeditor.photoeditor.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.SaveImageActivity;
import com.brabetra.shapeeditor.photoeditor.fragment.OverlaysFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.sticky.FemaleHairFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.sticky.GlassesFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.sticky.SoccerFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.tatoos.StickerFragment;
import com.brabetra.shapeeditor.photoeditor.fragment.texttools.FontFragment;
import com.brabetra.shapeeditor.photoeditor.photoeditor.PhotoEditorView;
import com.brabetra.shapeeditor.util.Utils;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The photo editor as a user reaches it: a photo path and Utils.EditType set by the caller. */
@RunWith(RobolectricTestRunner.class)
public class EditPhotoActivityTest {
    /**
     * Kept so recreate can rebuild the same activity through the controller; activity is
     * reassigned to the newest instance each time.
     */
    private ActivityController<EditPhotoActivity> controller;
    private EditPhotoActivity activity;

    /**
     * EditType is a static read by the activity, so it is set before the controller runs setup,
     * which goes through onCreate to onResume.
     */
    private void open(String editType) throws Exception {
        Utils.EditType = editType;
        File photo = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        Bitmap bitmap = Bitmap.createBitmap(200, 300, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // Quality 100 has no effect on PNG, which is lossless, so the file holds exactly the
            // blue pixels.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EditPhotoActivity.class)
                .putExtra("path", photo.getAbsolutePath());
        controller = Robolectric.buildActivity(EditPhotoActivity.class, intent).setup();
        activity = controller.get();
        // Idling lets work the activity posted during startup run before a test inspects its views
        // or fragments.
        idle();
    }

    /** The editor as the system recreates it, e.g. on rotation: its fragments come back without callbacks. */
    private void recreate() {
        // recreate destroys and rebuilds the activity from its saved state; views found before
        // this call belong to the old instance and must be looked up again.
        activity = controller.recreate().get();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * performClick runs the listener synchronously; idling afterwards runs what the click posted,
     * such as fragment transactions committed with commit().
     */
    private void click(View view) {
        view.performClick();
        idle();
    }

    private void click(int id) {
        click(activity.findViewById(id));
    }

    /** Lays a list out and returns its i-th row. */
    private static View row(RecyclerView list, int i) {
        // Measuring at a fixed 2000×5000 px makes the RecyclerView bind enough rows for
        // getChildAt(i) to return position i; child index equals adapter position only because the
        // list is not scrolled.
        list.measure(View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 2000, 5000);
        return list.getChildAt(i);
    }

    /**
     * Taps the given position of the editor's main tool list, sending the click to the row's
     * R.id.layout view rather than the row itself.
     */
    private void tool(int position) {
        click(row(activity.findViewById(R.id.rvEditorLayout), position).findViewById(R.id.layout));
    }

    /**
     * Returns the first added fragment of the type, or null; tests assert null to show a sheet
     * dismissed itself after a pick.
     */
    private <T extends Fragment> T shown(Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f) && f.isAdded()) {
                return type.cast(f);
            }
        }
        return null;
    }

    private Dialog sheet() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        // Assumes the last fragment listed is the sheet just shown: the cast fails if it is not a
        // DialogFragment, and requireDialog throws if it has no dialog.
        return ((DialogFragment) fragments.get(fragments.size() - 1)).requireDialog();
    }

    /** Taps the i-th cell of the bottom sheet on top (or the view `target` in it). */
    private void pick(int gridId, int i, int target) {
        View cell = row(sheet().findViewById(gridId), i);
        // A target of 0 taps the cell itself; any other value is the id of a view inside the cell.
        click(target == 0 ? cell : cell.findViewById(target));
    }

    private int added() {
        // Child 0 of the canvas is the source image, so one is subtracted to count only added
        // overlays and texts.
        return ((PhotoEditorView) activity.findViewById(R.id.imgPhotoEditor)).getChildCount() - 1;
    }

    @Test
    public void stylesSwitchRowsAndEveryStickySheetAddsItsOverlayUpToTheCap() throws Exception {
        open("maleStylesEdit");
        OverlaysFragment styles = shown(OverlaysFragment.class);
        assertEquals(View.VISIBLE, styles.maleLayout.getVisibility());
        // Switching to state 1 swaps the male row for the female row, as the next two checks show.
        styles.stateSwitch.selectState(1);
        assertEquals(View.VISIBLE, styles.femaleLayout.getVisibility());
        assertEquals(View.GONE, styles.maleLayout.getVisibility());

        // Female hair (its "pro" gate is StickySheetsTest's): a free item is added.
        click(R.id.ic_love);
        pick(R.id.rvEmoji, 0, R.id.imgSticker);
        assertEquals(1, added());
        // Picking from the hair sheet dismisses it, so no FemaleHairFragment remains added.
        assertEquals(null, shown(FemaleHairFragment.class));

        // One pick was made above, and seven sheets follow with one pick each, so there are eight
        // tries in all. With six added, two tries are refused, which matches the two max_item
        // toasts checked below.
        int[] buttons = {R.id.ic_phrases, R.id.ic_food, R.id.ic_christmas, R.id.ic_sayings, R.id.ic_winter,
                R.id.ic_travel, R.id.ic_motivation};
        for (int button : buttons) {
            click(button);
            pick(R.id.rvEmoji, 0, 0);
        }
        // Each overlay's longest side is scaled to 300 px; the sixth is the last one taken.
        assertEquals(6, added());
        ImageView last = activity.findViewById(R.id.imgPhotoEditor).findViewById(R.id.imgPhotoEditorImage);
        Bitmap overlay = ((BitmapDrawable) last.getDrawable()).getBitmap();
        assertEquals(300, Math.max(overlay.getWidth(), overlay.getHeight()));
        // ShadowToast counts every toast shown during this test, so 2 means only the refused picks
        // raised one.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(activity.getString(R.string.max_item), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void soccerKitsStartShowsTheKitsAFreeKitIsAddedAPremiumOneWaitsForItsAd() throws Exception {
        open("soccerKits");
        // With EditType soccerKits the kits sheet is already showing right after open, with no
        // tool tapped.
        assertTrue(shown(SoccerFragment.class).requireDialog().isShowing());
        pick(R.id.rvEmoji, 0, R.id.item_img); // argentina: premium, and no rewarded ad ever fills here
        assertEquals(0, added());
        pick(R.id.rvEmoji, 2, R.id.item_img); // australia: free
        assertEquals(1, added());
        // Adding a free kit dismisses the sheet.
        assertEquals(null, shown(SoccerFragment.class));
    }

    @Test
    public void tattooStartAndTheStickersPanelAddTattoosEmojiAndGoggles() throws Exception {
        open("tattoEdit");
        // The tattoo start opens StickerFragment at once; row 0 of its sticker list is tapped
        // straight away.
        click(row(shown(StickerFragment.class).viewPagerSticker.findViewById(R.id.recyclerSticker), 0));
        assertEquals(1, added());

        // Tool row 2 brings up the bar holding the emoji, goggles and tattoos buttons used next.
        tool(2);
        click(R.id.ic_emoji);
        // The emoji sheet's grid is recyclerEmoji, unlike the rvEmoji grid of the other sheets.
        pick(R.id.recyclerEmoji, 0, 0);
        click(R.id.ic_goggles);
        pick(R.id.rvEmoji, 0, 0);
        // Tattoos take the stickers panel's place.
        click(R.id.ic_tattoos);
        click(row(shown(StickerFragment.class).viewPagerSticker.findViewById(R.id.recyclerSticker), 1));
        // One tattoo at the start, then an emoji, goggles and a second tattoo: 1 + 3 = 4.
        assertEquals(4, added());
        // Exactly one fragment left means each sheet dismissed itself after its pick and panels
        // did not stack.
        assertEquals(1, activity.getSupportFragmentManager().getFragments().size());
    }

    @Test
    public void panelsAndSheetsTheEditorGetsBackOnRecreationStillReachIt() throws Exception {
        open("soccerKits");
        tool(2);
        click(R.id.ic_goggles);
        // The goggles sheet is open across recreation; the restored sheet must still deliver its
        // pick to the new activity.
        recreate();
        click(R.id.ic_tattoos);
        StickerFragment tattoos = shown(StickerFragment.class);
        assertTrue(tattoos != null);
        // The restored GlassesFragment is tapped after tattoos opened, so both restored fragments
        // reach the new editor at once.
        click(row(shown(GlassesFragment.class).requireDialog().findViewById(R.id.rvEmoji), 0));
        assertEquals(1, added());

        // Page 4 is shown so its fragment exists and is saved, then found after recreation under
        // FragmentPagerAdapter's "android:switcher:<pager id>:<position>" tag.
        tattoos.viewPagerSticker.setCurrentItem(4);
        idle();
        recreate();
        Fragment dragon = shown(StickerFragment.class).getChildFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.viewpagerSticker + ":4");
        click(row(dragon.requireView().findViewById(R.id.recyclerSticker), 0));
        // Each recreation brings back an empty canvas, so the count is 1 again rather than 2.
        assertEquals(1, added());
    }

    @Test
    public void tuneStartColourFilterFollowsThePanelKeepingEveryValue() throws Exception {
        // One shared seek bar edits whichever adjustment was tapped last; each value is set before
        // switching, and all four must survive in the final filter.
        open("tuneImageEdit");
        ((SeekBar) activity.findViewById(R.id.seekbar_tune)).setProgress(80);
        click(R.id.constrast);
        ((SeekBar) activity.findViewById(R.id.seekbar_tune)).setProgress(150);
        click(R.id.hue);
        ((SeekBar) activity.findViewById(R.id.seekbar_tune)).setProgress(270);
        click(R.id.saturation);
        ((SeekBar) activity.findViewById(R.id.seekbar_tune)).setProgress(200);
        ColorMatrix applied = new ColorMatrix();
        ((ColorMatrixColorFilter) ((PhotoEditorView) activity.findViewById(R.id.imgPhotoEditor)).getSource()
                .getColorFilter()).getColorMatrix(applied);
        // Worked by hand for brightness 30, contrast 50, hue 90 and saturation 100 (raw 80, 150, 270, 200):
        // hue 90 (cos 0, sin 1) has rows (0, 0, 1), (0.356, 0.855, -0.211), (-0.574, 1.430, 0.144);
        // saturation 2 then has rows (1.787, -0.715, -0.072), (-0.213, 1.285, -0.072), (-0.213, -0.715, 1.928);
        // contrast scales their product by 1.5 and adds 128 * (1 - 1.5) = -64, brightness adds 30.
        float[] expected = {
                -0.3198f, -1.0714f, 2.8912f, 0, -34,
                0.7482f, 1.4936f, -0.7418f, 0, -34,
                -2.0418f, 3.2186f, 0.3232f, 0, -34,
                0, 0, 0, 1, 0};
        // The last column holds the offsets, -64 + 30 = -34 in each colour row; the alpha row is
        // left as identity.
        assertArrayEquals(expected, applied.getArray(), 0.0001f);
    }

    @Test
    public void textIsAddedEditedAndEachTextToolChangesIt() throws Exception {
        open("femaleStylesEdit");
        // Tool 5 adds a text view, as canvas child 1, holding the double-tap placeholder.
        tool(5);
        PhotoEditorView canvas = activity.findViewById(R.id.imgPhotoEditor);
        TextView text = canvas.getChildAt(1).findViewById(R.id.tvPhotoEditorText);
        assertEquals(activity.getString(R.string.doubletap), text.getText().toString());

        // Two taps 100 ms apart make a double tap, which opens the text entry sheet; idling lets
        // it show before it is looked up.
        tap(canvas.getChildAt(1), 0);
        tap(canvas.getChildAt(1), 100);
        idle();
        ((EditText) sheet().findViewById(R.id.editText)).setText("Hi");
        click(sheet().findViewById(R.id.btnDone));
        assertEquals("Hi", text.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_text_tool).getVisibility());
        click(R.id.ic_font);
        click(row(shown(FontFragment.class).requireView().findViewById(R.id.recycler_font), 1));
        // The check expects row 1 of the font list to be the second font/ asset in sorted order,
        // matched by the end of the typeface's family name.
        String[] fonts = activity.getAssets().list("font");
        Arrays.sort(fonts);
        assertTrue(shadowOf(text.getTypeface()).getFontDescription().getFamilyName().endsWith(fonts[1]));

        click(R.id.ic_format);
        click(R.id.btn_bold);
        click(R.id.btn_align_right);
        // Masking gravity with 7 keeps the horizontal bits, and 5 is Gravity.RIGHT.
        assertEquals(5, text.getGravity() & 7);
        // Bold, and right-aligning did not make it italic.
        assertEquals(Typeface.BOLD, text.getTypeface().getStyle());

        click(R.id.ic_color);
        click(row(activity.findViewById(R.id.recycler_color_text), 1));
        // Row 1 of the text colour list sets black.
        assertEquals(Color.BLACK, text.getCurrentTextColor());

        click(R.id.ic_highlight);
        click(row(activity.findViewById(R.id.recycler_color_highlight), 3));
        View border = canvas.getChildAt(1).findViewById(R.id.frmBorder_highlight);
        assertEquals(Color.parseColor("#66F44336"),
                ((GradientDrawable) border.getBackground()).getColor().getDefaultColor());

        click(R.id.ic_spacing);
        ((SeekBar) activity.findViewById(R.id.sbLetterSpacing)).setProgress(25);
        // Letter spacing follows progress / 100: 25 gives 0.25 em.
        assertEquals(0.25f, text.getLetterSpacing(), 0.001f);
    }

    @Test
    public void saveStopsForPermissionsWithoutASpinnerThenOpensTheSavedFile() throws Exception {
        open("femaleStylesEdit");
        // Without granted permissions, Next only requests them, and no progress dialog may be left
        // showing.
        click(R.id.btnNext);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        // Every entry of Utils.permissions is requested in one request.
        assertEquals(Utils.permissions.length, shadowOf(activity).getLastRequestedPermission().requestedPermissions.length);

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Utils.permissions);
        click(R.id.btnNext);
        Intent next = null;
        // Saving finishes off the main thread, so the loop sleeps 10 ms and idles up to 300 times,
        // about 3 s, until SaveImageActivity is started.
        for (int i = 0; i < 300 && next == null; i++) {
            Thread.sleep(10);
            idle();
            next = shadowOf(activity).getNextStartedActivity();
        }
        assertEquals(SaveImageActivity.class.getName(), next.getComponent().getClassName());
        // The saved file's path travels as the "path" extra and must point to a non-empty file.
        assertTrue(new File(next.getStringExtra("path")).length() > 0);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void discardShowsOneDialogOrJustClosesAnOpenPanel() throws Exception {
        open("femaleStylesEdit");
        click(R.id.iv_discard);
        // With no panel open, discard shows exactly one dialog.
        assertEquals(1, ShadowDialog.getShownDialogs().size());

        tool(5);
        // A single tap on the text opens the text tool bar; idling lets it appear.
        tap(((PhotoEditorView) activity.findViewById(R.id.imgPhotoEditor)).getChildAt(1), 0);
        idle();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_text_tool).getVisibility());
        // A second discard only closes the text tools and returns to the main bar; the dialog
        // count stays at one, so no new dialog opens.
        click(R.id.iv_discard);
        assertEquals(View.GONE, activity.findViewById(R.id.rl_text_tool).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rl_main_tool).getVisibility());
        assertEquals(1, ShadowDialog.getShownDialogs().size());
    }

    /**
     * Sends a down/up pair 50 ms long at the view's centre, starting at ms after now; calls with
     * at 0 and 100 form a double tap.
     */
    private static void tap(View view, long at) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + at, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + at + 50, MotionEvent.ACTION_UP, x, y, 0));
    }
}
