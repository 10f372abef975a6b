/*
 * Exercises PhotoEditor against a PhotoEditorView set as a plain activity's content, with a
 * 100×100 blue source bitmap. setUp builds the editor with pinch text scaling on and registers a
 * Recorder that writes every OnPhotoEditorListener callback as a string into calls. Tests add
 * texts, emoji and images, tap or close views, then compare the recorded sequence and the canvas
 * child count. The canvas holds the source image at index 0, followed by added views in the order
 * they were added.
 */
package com.brabetra.shapeeditor.photoeditor.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.photoeditor.view.RoundFrameLayout;
import com.brabetra.shapeeditor.photoeditor.view.StrokeTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhotoEditorTest {
    /**
     * Tests clear it before the step they check, so setup callbacks do not appear in the
     * comparison.
     */
    private final List<String> calls = new ArrayList<>();
    private PhotoEditorView canvas;
    private PhotoEditor editor;

    @Before
    public void setUp() {
        // The canvas is made the content view so it is attached and can be laid out before views
        // are added.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        canvas = new PhotoEditorView(activity);
        activity.setContentView(canvas);
        canvas.getSource().setImageBitmap(solid(100, 100, Color.BLUE));
        editor = new PhotoEditor.Builder(activity, canvas).setPinchTextScalable(true).build();
        editor.setOnPhotoEditorListener(new Recorder());
    }

    @Test
    public void addedViewsAreCountedAndClosingOneReportsBothRemoves() {
        editor.addText("hello", Color.WHITE);
        editor.addEmoji(PhotoEditor.getEmojis(canvas.getContext()).get(0));
        editor.addImage(solid(20, 20, Color.RED));
        editor.addImage2(solid(20, 20, Color.RED));
        // addText reports onAdded before its add callback. The count is the running total of added
        // views, 1 to 4 across the four calls, and addImage2 reports GRAPHIC where addImage
        // reports IMAGE.
        assertEquals(Arrays.asList("added hello", "add TEXT 1", "add EMOJI 2", "add IMAGE 3", "add GRAPHIC 4"), calls);
        // Five children: the source image plus four added views.
        assertEquals(5, canvas.getChildCount());

        calls.clear();
        // Child 1 is the text, the first view added; its close button removes it.
        canvas.getChildAt(1).findViewById(R.id.imgPhotoEditorClose).performClick();
        // Both remove callbacks fire, each with the new total, 4 − 1 = 3.
        assertEquals(Arrays.asList("remove TEXT 3", "remove 3"), calls);
        assertEquals(4, canvas.getChildCount());
    }

    @Test
    public void tapsSelectAndReportTheViewTapped() {
        Bitmap overlay = solid(20, 20, Color.RED);
        editor.addImage2(overlay);
        editor.addText("hello", Color.WHITE);
        // Idling runs the layout queued by adding the views, so the widths and heights read below
        // are set.
        shadowOf(Looper.getMainLooper()).idle();
        // The graphic was added first, so it is child 1 and the text is child 2.
        View graphic = canvas.getChildAt(1);
        View text = canvas.getChildAt(2);
        // The canvas listener is set and calls cleared only now, so nothing from adding the views
        // is compared.
        canvas.setOnClickListener(v -> calls.add("canvas"));
        calls.clear();

        // A centre tap on the graphic reports start, the overlay's width (20), the graphic click
        // and stop, in that order; it also shows this view's close button and hides the text's.
        tap(graphic, graphic.getWidth() / 2f, graphic.getHeight() / 2f);
        assertEquals(Arrays.asList("start GRAPHIC", "bitmap " + (overlay.getWidth()), "graphic", "stop GRAPHIC"), calls);
        assertEquals(View.VISIBLE, graphic.findViewById(R.id.imgPhotoEditorClose).getVisibility());
        assertEquals(View.INVISIBLE, text.findViewById(R.id.imgPhotoEditorClose).getVisibility());

        // Only a tap on the bare photo reaches the canvas's own click listener (a pending click
        // from the tap above would show up here too).
        calls.clear();
        tap(canvas, 2, 2);
        // Idling lets any posted click run before calls is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("canvas"), calls);
    }

    /**
     * Down and up at one point 50 ms apart, short enough to count as a tap rather than a long
     * press.
     */
    private static void tap(View view, float x, float y) {
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * Returns an ARGB_8888 bitmap filled with one colour.
     */
    private static Bitmap solid(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    /**
     * Logs each callback as a short string of its kind and its argument: view type and count,
     * text, or bitmap width. Callbacks a test does not expect still land in calls and make the
     * list comparison fail.
     */
    private class Recorder implements OnPhotoEditorListener {
        @Override
        public void onEditTextChangeListener(View rootView, String text, int colorCode) {
            calls.add("edit " + text);
        }

        @Override
        public void onAddViewListener(ViewType viewType, int numberOfAddedViews) {
            calls.add("add " + viewType + " " + numberOfAddedViews);
        }

        @Override
        public void onRemoveViewListener(ViewType viewType, int numberOfAddedViews) {
            calls.add("remove " + viewType + " " + numberOfAddedViews);
        }

        @Override
        public void onRemoveViewListener(int numberOfAddedViews) {
            calls.add("remove " + numberOfAddedViews);
        }

        @Override
        public void onStartViewChangeListener(ViewType viewType) {
            calls.add("start " + viewType);
        }

        @Override
        public void onStopViewChangeListener(ViewType viewType) {
            calls.add("stop " + viewType);
        }

        @Override
        public void onAdded(StrokeTextView textView, RoundFrameLayout border) {
            calls.add("added " + textView.getText());
        }

        @Override
        public void onClickGetImageViewListener(ImageView imageView, View rootView) {
            calls.add("image");
        }

        @Override
        public void onClickGetGraphicViewListener(ImageView imageView, View rootView, View helperFrame) {
            calls.add("graphic");
        }

        @Override
        public void onClickGetEditTextChangeListener(StrokeTextView textView, RoundFrameLayout border) {
            calls.add("tapped " + textView.getText());
        }

        @Override
        public void onClickGetBitmapOverlay(Bitmap bitmap) {
            calls.add("bitmap " + bitmap.getWidth());
        }
    }
}
