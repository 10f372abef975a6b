/*
 * Checks that ScaleImage's image matrix still maps view points to the right bitmap pixels after a
 * pinch zoom and a one-finger pan. The test lays the view out at a fixed size, feeds it synthetic
 * multi-touch events and reads the resulting matrix. It then draws the view into a bitmap and
 * compares sampled pixels with the photo pixel given by the inverse of that matrix. Native
 * graphics mode makes drawing and getPixel produce real pixel values.
 */
package com.brabetra.shapeeditor.bodyeditor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BodyEditorViewsTest {

    /**
     * EXACTLY specs give the view a definite size without a parent view, so the fitted scale can
     * be read right after.
     */
    private static void layout(View view, int w, int h) {
        view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, w, h);
    }

    @Test
    public void scaleImageMatrixMapsViewPointsToBitmapPixelsAfterZoomAndPan() {
        ScaleImage image = new ScaleImage(RuntimeEnvironment.getApplication(), null);
        List<float[]> moves = new ArrayList<>();
        // Keeps each callback's first two arguments; the test only checks that several callbacks
        // arrive during the gesture.
        image.setOnScaleAndMoveInterface((x, y, fx, fy) -> moves.add(new float[]{x, y}));
        Bitmap photo = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 100; x++) {
            for (int y = 0; y < 50; y++) {
                // Colour changes only every 10 px on each axis, so each 10x10 block is uniform and
                // small rounding in the mapping cannot change the sampled colour.
                photo.setPixel(x, y, Color.rgb((x / 10) * 25, (y / 10) * 50, 200));
            }
        }
        image.setImageBitmap(photo);
        // A 100x50 photo in a 200x200 view is limited by its width: 200/100 = 2, while its height
        // would allow 200/50 = 4.
        layout(image, 200, 200);
        // fitted: scale 2, centred vertically
        assertEquals(2f, image.getCalculatedMinScale(), 0.001f);

        // spread two fingers apart along the diagonal, lift one and drag the other left
        MotionEvent.PointerProperties[] props = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        // The two fingers need distinct pointer ids; the first keeps the default id 0.
        props[1].id = 1;
        image.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 30, 30, 0));
        // ACTION_POINTER_DOWN and ACTION_POINTER_UP carry the changing pointer's index in these
        // bits, so pointer1 marks the second finger as the one going down and up.
        int pointer1 = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        for (int step = 0; step <= 11; step++) {
            int action = step == 0 ? MotionEvent.ACTION_POINTER_DOWN | pointer1
                    : step == 11 ? MotionEvent.ACTION_POINTER_UP | pointer1 : MotionEvent.ACTION_MOVE;
            // Step 0 puts the second finger down, steps 1 to 10 move both fingers 5 px further
            // apart, and step 11 lifts the second finger where step 10 left it. The span grows
            // from 170-30 = 140 px to 220-(-20) = 240 px per axis.
            float d = 5 * Math.min(step, 10);
            MotionEvent.PointerCoords a = new MotionEvent.PointerCoords(), b = new MotionEvent.PointerCoords();
            a.x = a.y = 30 - d;
            b.x = b.y = 170 + d;
            image.dispatchTouchEvent(MotionEvent.obtain(0, 10 * step, action, 2, props,
                    new MotionEvent.PointerCoords[]{a, b}, 0, 0, 1, 1, 0, 0, 0, 0));
        }
        // After the lift, only finger 0 remains, at (-20,-20); moving it to (-70,-50) drags 50 px
        // left and 30 px up, which the MTRANS_X < 0 check relies on.
        image.dispatchTouchEvent(MotionEvent.obtain(0, 120, MotionEvent.ACTION_MOVE, -70, -50, 0));
        image.dispatchTouchEvent(MotionEvent.obtain(0, 130, MotionEvent.ACTION_UP, -70, -50, 0));

        // getValues fills the 3x3 matrix row by row; MSCALE_X/Y and MTRANS_X/Y index its scale and
        // translation entries.
        float[] v = new float[9];
        image.getImageMatrix().getValues(v);
        assertTrue("zoomed in: " + v[Matrix.MSCALE_X], v[Matrix.MSCALE_X] > 2.5f);
        assertTrue("panned left: " + v[Matrix.MTRANS_X], v[Matrix.MTRANS_X] < 0);
        assertTrue(moves.size() > 2);

        // what the view draws at a point is the bitmap pixel the tools' formula gives for it
        Bitmap shown = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        image.draw(new Canvas(shown));
        int checked = 0;
        for (int x = 5; x < 200; x += 15) {
            for (int y = 5; y < 200; y += 15) {
                // Inverts a pure scale plus translation at the pixel centre. For example, with
                // scale 3 and translation -100, view x 50 maps to (50.5 + 100) / 3 ≈ 50.2.
                float bx = (x + 0.5f - v[Matrix.MTRANS_X]) / v[Matrix.MSCALE_X];
                float by = (y + 0.5f - v[Matrix.MTRANS_Y]) / v[Matrix.MSCALE_Y];
                // only points well inside one 10 px block of the photo
                if (bx < 1 || by < 1 || bx > 99 || by > 49 || Math.abs(bx % 10 - 5) > 3 || Math.abs(by % 10 - 5) > 3) {
                    continue;
                }
                assertEquals("at " + x + "," + y, photo.getPixel((int) bx, (int) by), shown.getPixel(x, y));
                checked++;
            }
        }
        // Requiring more than 10 matches makes sure the skip condition did not reject nearly every
        // sample.
        assertTrue(checked > 10);
    }
}
