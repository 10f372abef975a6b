package com.brabetra.shapeeditor.photoeditor.photoeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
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
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PhotoEditorTest {
    private final List<String> calls = new ArrayList<>();
    private PhotoEditorView canvas;
    private PhotoEditor editor;

    @Before
    public void setUp() {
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
        assertEquals(Arrays.asList("added hello", "add TEXT 1", "add EMOJI 2", "add IMAGE 3", "add GRAPHIC 4"), calls);
        assertEquals(5, canvas.getChildCount());

        calls.clear();
        canvas.getChildAt(1).findViewById(R.id.imgPhotoEditorClose).performClick();
        assertEquals(Arrays.asList("remove TEXT 3", "remove 3"), calls);
        assertEquals(4, canvas.getChildCount());
    }

    @Test
    public void tapsSelectAndReportTheViewTapped() {
        Bitmap overlay = solid(20, 20, Color.RED);
        editor.addImage2(overlay);
        editor.addText("hello", Color.WHITE);
        shadowOf(Looper.getMainLooper()).idle();
        View graphic = canvas.getChildAt(1);
        View text = canvas.getChildAt(2);
        canvas.setOnClickListener(v -> calls.add("canvas"));
        calls.clear();

        tap(graphic, 0);
        assertEquals(Arrays.asList("start GRAPHIC", "bitmap " + (overlay.getWidth()), "graphic", "stop GRAPHIC"), calls);
        assertEquals(View.VISIBLE, graphic.findViewById(R.id.imgPhotoEditorClose).getVisibility());
        assertEquals(View.INVISIBLE, text.findViewById(R.id.imgPhotoEditorClose).getVisibility());

        calls.clear();
        // A double tap selects the text first, so the activity knows which text to edit.
        tap(text, 0);
        tap(text, 100);
        assertEquals(Arrays.asList("tapped hello", "edit hello"), filter(calls));
        editor.clearHelperBox();
        assertEquals(View.INVISIBLE, text.findViewById(R.id.imgPhotoEditorClose).getVisibility());

        // Only a tap on the bare photo reaches the canvas's own click listener (a pending click
        // from the taps above would show up here too).
        calls.clear();
        long t = SystemClock.uptimeMillis();
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 2, 2, 0));
        canvas.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 2, 2, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList("canvas"), calls);
    }

    @Test
    public void saveAsFileDrawsTheAddedViewsOverThePhoto() throws Exception {
        editor.addImage2(solid(30, 30, Color.RED));
        shadowOf(Looper.getMainLooper()).idle();
        File file = File.createTempFile("MI_", ".jpg");
        List<String> result = new ArrayList<>();
        editor.saveAsFile(file.getAbsolutePath(), new SaveSettings.Builder().setClearViewsEnabled(true)
                .setTransparencyEnabled(true).build(), new PhotoEditor.OnSaveListener() {
            @Override
            public void onSuccess(String imagePath) {
                result.add(imagePath);
            }

            @Override
            public void onFailure(Exception exception) {
                result.add("failed " + exception);
            }
        });
        for (int i = 0; i < 200 && result.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Arrays.asList(file.getAbsolutePath()), result);
        assertTrue(calls.contains("remove 0"));
        assertEquals(1, canvas.getChildCount());

        byte[] png = Files.readAllBytes(file.toPath());
        Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
        ImageView source = canvas.getSource();
        int side = Math.min(source.getWidth(), source.getHeight());
        assertEquals(side, saved.getWidth());
        assertEquals(side, saved.getHeight());
        assertEquals(Color.RED, saved.getPixel(side / 2, side / 2));
        assertEquals(Color.BLUE, saved.getPixel(2, 2));
    }

    private static List<String> filter(List<String> calls) {
        List<String> out = new ArrayList<>();
        for (String call : calls) {
            if (call.startsWith("tapped") || call.startsWith("edit")) {
                out.add(call);
            }
        }
        return out;
    }

    private static void tap(View view, long at) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + at, MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + at + 50, MotionEvent.ACTION_UP, x, y, 0));
    }

    private static Bitmap solid(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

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
        public void onClickGetGraphicViewListener(ImageView imageView, View rootView, View pView) {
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
