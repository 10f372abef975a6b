/*
 * Drives JustCheckActivity, the host for the body tools, through each tool's life. Each test
 * starts the host with a "function" extra, waits for setup, drags the slider, then presses done,
 * discard or undo. It then compares the shared Utils.mBitmap with the reference photo pixel by
 * pixel. The photo lives in static Utils fields, so setUp and each loop pass write a fresh mutable
 * copy before an activity starts. The host prepares its photo on a worker thread, so the helpers
 * poll with sleeps while idling the main looper, then advance the paused looper's clock.
 */
package com.brabetra.shapeeditor.bodyeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.util.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BodyToolsTest {

    /**
     * The reference copy, never handed to an activity, so changed() always compares against
     * untouched pixels.
     */
    private Bitmap photo;

    @Before
    public void setUp() {
        // a photo whose every pixel differs from its neighbours
        photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 200; y++) {
                // Moving one column to the right changes red by 17 and blue by 7, so even a 1 px
                // warp shows up as changed pixels.
                photo.setPixel(x, y, Color.rgb(x * 17 % 256, y * 29 % 256, (x + y) * 7 % 256));
            }
        }
        // copy with true gives a mutable bitmap the tools can write into, while the photo field
        // stays as generated.
        Utils.mBitmap = photo.copy(Bitmap.Config.ARGB_8888, true);
        // Static state read by the activity, so it must be set before any host is started.
        Utils.bodyShapeEditType = "femaleEdit";
    }

    private static void idle() {
        // Runs every task already due on the paused main looper without moving its clock forward.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the host's worker thread, then for the tool's delayed setup. */
    private static JustCheckActivity ready(JustCheckActivity activity) throws InterruptedException {
        // Polls up to 500 times at 10 ms, about 5 s, until the tool is installed; idle on each
        // pass lets anything the worker posted to the main thread run.
        for (int i = 0; i < 500 && activity.mCurrentInterface == null; i++) {
            Thread.sleep(10);
            idle();
        }
        // Moves the looper's clock forward 2 s, running every delayed task due in that window.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The slides and clicks that follow assume setup left isBlocked false.
        assertFalse(activity.isBlocked);
        return activity;
    }

    private static ActivityController<JustCheckActivity> start(String function) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JustCheckActivity.class).putExtra("function", function);
        // setup() creates, starts, resumes and shows the activity, so its views have real sizes
        // for the slider coordinates.
        return Robolectric.buildActivity(JustCheckActivity.class, intent).setup();
    }

    /** Drags the tool's slider from its middle to its right end and lets go. */
    private static void slide(JustCheckActivity activity) {
        StartPointSeekBar bar = activity.findViewById(R.id.SWTI_seekbar);
        // A zero width would mean the bar was never laid out, and the drag would stay at x = 0.
        assertTrue(bar.getWidth() > 0);
        float y = bar.getHeight() / 2f;
        // Presses at the centre, moves to the right edge and lifts; for example, on a 400 px bar
        // the touch goes from 200 to 400.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, bar.getWidth() / 2f, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, bar.getWidth(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, bar.getWidth(), y, 0));
    }

    private static void click(JustCheckActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Click handlers may post work, so idle runs it before the caller checks the results.
        idle();
    }

    /**
     * Counts the pixels in area that differ from the reference photo; area must lie inside both
     * bitmaps, because getPixel throws outside them.
     */
    private int changed(Bitmap result, Rect area) {
        int count = 0;
        for (int x = area.left; x < area.right; x++) {
            for (int y = area.top; y < area.bottom; y++) {
                if (result.getPixel(x, y) != photo.getPixel(x, y)) {
                    count++;
                }
            }
        }
        return count;
    }

    @Test
    public void eachToolWarpsItsAreaOnDone() throws InterruptedException {
        // function, the area it works on at its start position, whether the corners stay
        Object[][] tools = {
                {"height", new Rect(0, 60, 300, 140), Height.class, false},
                {"slim", new Rect(100, 0, 200, 200), Slim.class, false},
                {"waist", new Rect(120, 70, 180, 130), Waist.class, true},
                {"hips", new Rect(60, 90, 240, 110), Hips.class, true},
                {"lip", new Rect(120, 70, 180, 130), Manual.class, true},
                {"enhance", new Rect(135, 85, 165, 115), Face.class, true},
                {"eyes", new Rect(130, 80, 170, 120), Chest.class, true},
        };
        // The static bitmap is reset before each new host, so no tool starts from the previous
        // tool's output.
        for (Object[] tool : tools) {
            Utils.mBitmap = photo.copy(Bitmap.Config.ARGB_8888, true);
            JustCheckActivity activity = start((String) tool[0]).get();
            ViewGroup page = activity.findViewById(R.id.page);
            int height = page.getHeight();
            ready(activity);
            // The table, not the function names, gives the class each extra selects; for example,
            // lip opens Manual and eyes opens Chest.
            assertEquals(tool[2], activity.mCurrentInterface.getClass());
            // While a tool is active, the top bar is hidden and undo, redo and before are shown.
            assertEquals(View.GONE, activity.mTopUtils.getVisibility());
            assertTrue(activity.mUndoButton.isShown() && activity.mRedoButton.isShown() && activity.mBefore.isShown());
            // The page height measured before setup must survive it, so the tool's slider row did
            // not resize the page.
            assertEquals(tool[0] + " kept the page with its slider", height, page.getHeight());
            // a finger on the tool's last control hides the bottom controls until it lifts
            View control = page.getChildAt(page.getChildCount() - 1);
            control.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
            // 100 ms lets any delayed hide or show run while the finger is still down.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            assertEquals(tool[0] + " kept the page under a finger", height, page.getHeight());
            control.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
            slide(activity);
            // Done applies the slider's warp to Utils.mBitmap and finishes the host.
            click(activity, R.id.btnNext);

            assertTrue(tool[0] + " finished", activity.isFinishing());
            Rect area = (Rect) tool[1];
            // More than a tenth of the area must change; for example, the 60x60 waist area needs
            // over 360 changed pixels.
            assertTrue(tool[0] + " changed its area", changed(Utils.mBitmap, area) > area.width() * area.height() / 10);
            if ((Boolean) tool[3]) {
                // For rows marked true, the top-left 40x40 corner must match the reference
                // exactly, so the warp stayed local.
                assertEquals(tool[0] + " left the rest", 0, changed(Utils.mBitmap, new Rect(0, 0, 40, 40)));
            }
        }
        // "Lips" showed its help animation
        assertNotNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void discardLeavesThePhotoAndUndoRestoresIt() throws InterruptedException {
        JustCheckActivity activity = ready(start("waist").get());
        slide(activity);
        click(activity, R.id.iv_discard);
        assertTrue(activity.isFinishing());
        // After a slide then discard, the shared bitmap must still equal the reference.
        assertTrue(Utils.mBitmap.sameAs(photo));

        // A fresh copy, so the undo check also starts from the reference photo.
        Utils.mBitmap = photo.copy(Bitmap.Config.ARGB_8888, true);
        activity = ready(start("height").get());
        slide(activity);
        // Undoing the only slide returns to the start, so done then keeps the photo unchanged.
        click(activity, R.id.mUndoButton);
        click(activity, R.id.btnNext);
        assertTrue(Utils.mBitmap.sameAs(photo));
    }

    @Test
    public void aRecreatedHostRestoresThePhotoAndItsTool() throws InterruptedException {
        ActivityController<JustCheckActivity> controller = start("waist");
        // original.png is written on its own thread
        File original = new File(ready(controller.get()).getFilesDir(), "original.png");
        // Waits up to 2 s for the file to have content, then a further 100 ms so the writer has
        // time to finish before the recreated host reads it.
        for (int i = 0; i < 100 && original.length() == 0; i++) {
            Thread.sleep(20);
        }
        Thread.sleep(100);
        // recreate() destroys and rebuilds the activity with its saved state; the new instance
        // must restore the tool, the 300 px wide original and the displayed drawable.
        JustCheckActivity recreated = ready(controller.recreate().get());
        assertTrue(recreated.mCurrentInterface instanceof Waist);
        assertEquals(300, recreated.mOriginalBitmap.getWidth());
        assertNotNull(recreated.mScaleImage.getDrawable());
    }

    @Test
    public void undoToTheFirstStepRedrawsTheView() throws InterruptedException {
        // For both functions, undoing the single slide returns to the first step, and that step
        // must still invalidate the view.
        for (String function : new String[]{"enhance", "chest"}) {
            JustCheckActivity activity = ready(start(function).get());
            slide(activity);
            // The flag is cleared after the slide, so only an invalidate caused by the undo
            // counts.
            shadowOf(activity.mScaleImage).clearWasInvalidated();
            click(activity, R.id.mUndoButton);
            assertTrue(function + " redrew the photo", shadowOf(activity.mScaleImage).wasInvalidated());
        }
    }

    @Test
    public void theEyePresetsSetTwoValuesOnTheSlider() throws InterruptedException {
        JustCheckActivity activity = ready(start("eyes").get());
        click(activity, R.id.llAuto);
        // 100 ms lets the preset list bind its first two rows, so getChildAt can return them.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView presets = activity.findViewById(R.id.rvBodyShapeTools);
        StartPointSeekBar bar = activity.findViewById(R.id.SWTI_seekbar);
        long[] values = new long[2];
        Bitmap[] shown = new Bitmap[2];
        for (int i = 0; i < 2; i++) {
            presets.getChildAt(i).performClick();
            values[i] = bar.getProgress();
            // The shown bitmap is copied, so drawing the next preset cannot alter the saved
            // result.
            shown[i] = ((BitmapDrawable) activity.mScaleImage.getDrawable()).getBitmap().copy(Bitmap.Config.ARGB_8888, false);
        }
        // The first preset must set 40, the second 20, and their previews must differ.
        assertEquals(40, values[0]);
        assertEquals(20, values[1]);
        assertFalse(shown[0].sameAs(shown[1]));
    }

    @Test
    public void aPhotoThatCannotBePreparedClosesTheHost() throws InterruptedException {
        // a strip so thin that scaling its long side to 1500 px leaves no rows
        Utils.mBitmap = Bitmap.createBitmap(1600, 1, Bitmap.Config.ARGB_8888);
        // The host is expected to finish itself; 200 polls at 10 ms give it about 2 s.
        JustCheckActivity activity = start("waist").get();
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertTrue(activity.isFinishing());
    }
}
