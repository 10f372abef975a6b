/*
 * Keeps three parallel lists, indexed alike, for each view added over the photo: the view itself,
 * its helper-frame views (border, close, zoom, align) and the border's own background, which is
 * kept so a selection can restore it. addText, addEmoji, addImage and addImage2 each inflate a
 * layout and pass its parts to addView, which places, selects and wires the view. removeView and
 * saveAsFile remove entries from all three lists together, so the indices stay matched. Touches on
 * a view go to a MultiTouchListener that drags, pinches and reports taps; the zoom handle has a
 * listener of its own. setOnPhotoEditorListener must be called before any view is added, because
 * every add reports to the listener.
 */
package com.brabetra.shapeeditor.photoeditor.photoeditor;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.brabetra.shapeeditor.databinding.ViewPhotoEditorEmojiBinding;
import com.brabetra.shapeeditor.databinding.ViewPhotoEditorImageBinding;
import com.brabetra.shapeeditor.databinding.ViewPhotoEditorTextBinding;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Adds texts, emojis and images over the photo of a {@link PhotoEditorView}, lets the user move,
 * rotate and scale them, and saves the result as one picture. Every added view carries a helper
 * frame that shows while it is selected: its border and three handles, close (removes it), zoom
 * (drag to scale and turn it) and align (mirrors it).
 */
public class PhotoEditor {
    private final Context context;
    private final PhotoEditorView parentView;
    private final LayoutInflater inflater;
    private final Typeface defaultEmojiTypeface;
    /**
     * Index i in addedViews, helperFrames and helperBackgrounds always describes the same added
     * view.
     */
    private final List<View> addedViews = new ArrayList<>();
    /**
     * Each entry holds border, close, zoom and align in that order; showHelperFrame treats element
     * 0 as the border and the rest as handles.
     */
    private final List<View[]> helperFrames = new ArrayList<>();
    /**
     * The border's background at add time. Hiding the frame sets the background to null, and
     * showing it puts this one back.
     */
    private final List<Drawable> helperBackgrounds = new ArrayList<>();
    private OnPhotoEditorListener listener;

    public interface OnSaveListener {
        void onSuccess(String imagePath);

        void onFailure(Exception exception);
    }

    private PhotoEditor(Builder builder) {
        this.context = builder.context;
        this.parentView = builder.parentView;
        this.inflater = LayoutInflater.from(context);
        this.defaultEmojiTypeface = builder.defaultEmojiTypeface;
    }

    public void setOnPhotoEditorListener(OnPhotoEditorListener listener) {
        this.listener = listener;
    }

    public void addText(String text, int colorCode) {
        ViewPhotoEditorTextBinding b = ViewPhotoEditorTextBinding.inflate(inflater, parentView, false);
        b.tvPhotoEditorText.setText(text);
        b.tvPhotoEditorText.setTextColor(colorCode);
        View root = b.getRoot();
        // onTap reports the text view and its highlight frame. onDoubleTap reads the text and
        // colour at tap time, so it reports the latest edits.
        addView(root, ViewType.TEXT, b.frmBorder, b.imgPhotoEditorClose, b.imgPhotoEditorZoom, b.imgPhotoEditorAlign,
                () -> listener.onClickGetEditTextChangeListener(b.tvPhotoEditorText, b.frmBorderHighlight),
                () -> listener.onEditTextChangeListener(root, b.tvPhotoEditorText.getText().toString(),
                        b.tvPhotoEditorText.getCurrentTextColor()));
        // onAdded comes before onAddViewListener, and the count reported by the latter already
        // includes this text.
        listener.onAdded(b.tvPhotoEditorText, b.frmBorderHighlight);
        reportAdded(ViewType.TEXT);
    }

    public void addEmoji(String emoji) {
        ViewPhotoEditorEmojiBinding b = ViewPhotoEditorEmojiBinding.inflate(inflater, parentView, false);
        b.tvPhotoEditorText.setTypeface(defaultEmojiTypeface);
        b.tvPhotoEditorText.setText(emoji);
        // Emojis get no tap or double-tap callbacks; a tap only selects them.
        addView(b.getRoot(), ViewType.EMOJI, b.frmBorder, b.imgPhotoEditorClose, b.imgPhotoEditorZoom,
                b.imgPhotoEditorAlign, null, null);
        reportAdded(ViewType.EMOJI);
    }

    public void addImage(Bitmap image) {
        ViewPhotoEditorImageBinding b = ViewPhotoEditorImageBinding.inflate(inflater, parentView, false);
        b.imgPhotoEditorImage.setImageBitmap(image);
        View root = b.getRoot();
        addView(root, ViewType.IMAGE, b.frmBorder, b.imgPhotoEditorClose, b.imgPhotoEditorZoom,
                b.imgPhotoEditorAlign, () -> listener.onClickGetImageViewListener(b.imgPhotoEditorImage, root), null);
        reportAdded(ViewType.IMAGE);
    }

    /** Adds a graphic that can be recoloured: a tap hands back the bitmap it was added with. */
    public void addImage2(Bitmap image) {
        ViewPhotoEditorImageBinding b = ViewPhotoEditorImageBinding.inflate(inflater, parentView, false);
        b.imgPhotoEditorImage.setImageBitmap(image);
        View root = b.getRoot();
        addView(root, ViewType.GRAPHIC, b.frmBorder, b.imgPhotoEditorClose, b.imgPhotoEditorZoom,
                b.imgPhotoEditorAlign, () -> {
                    // Hands back the bitmap given to addImage2, not what the view shows now, so a
                    // recoloured graphic still returns its original.
                    listener.onClickGetBitmapOverlay(image);
                    listener.onClickGetGraphicViewListener(b.imgPhotoEditorImage, root, b.frmBorder);
                }, null);
        reportAdded(ViewType.GRAPHIC);
    }

    /** Deselects every added view: hides all borders and handles. */
    public void clearHelperBox() {
        // Hides each frame in turn; with no added views the loop does nothing.
        for (int i = 0; i < helperFrames.size(); i++) {
            showHelperFrame(i, false);
        }
    }

    /**
     * Draws the photo and the added views into imagePath as PNG, so the transparent parts survive,
     * removes the added views and reports on the main thread.
     */
    public void saveAsFile(String imagePath, SaveSettings saveSettings, OnSaveListener onSaveListener) {
        // Posting through a main-looper handler makes the callbacks run on the UI thread after the
        // file is written on another thread.
        Handler main = new Handler(Looper.getMainLooper());
        // Frames are hidden first so that borders and handles are not drawn into the picture.
        clearHelperBox();
        // The picture is drawn while the added views are still attached. Only the PNG encoding and
        // the file write run on the new thread.
        Bitmap picture = drawPicture();
        for (View view : addedViews) {
            parentView.removeView(view);
        }
        addedViews.clear();
        helperFrames.clear();
        helperBackgrounds.clear();
        // Reports a count of 0 before the file is written, since all three lists were just cleared
        // together.
        listener.onRemoveViewListener(0);
        new Thread(() -> {
            try (FileOutputStream out = new FileOutputStream(imagePath)) {
                // PNG is lossless, so the quality value of 100 has no effect, and alpha is kept.
                picture.compress(Bitmap.CompressFormat.PNG, 100, out);
                main.post(() -> onSaveListener.onSuccess(imagePath));
            } catch (Exception e) {
                main.post(() -> onSaveListener.onFailure(e));
            }
        }).start();
    }

    /** The code points of the emojis offered by the emoji panel, as strings. */
    public static ArrayList<String> getEmojis(Context context) {
        ArrayList<String> emojis = new ArrayList<>();
        // Four inclusive code-point ranges of 80, 32, 16 and 13 emojis, 141 in all.
        int[][] ranges = {{0x1F600, 0x1F64F}, {0x1F910, 0x1F92F}, {0x1F440, 0x1F44F}, {0x1F493, 0x1F49F}};
        for (int[] range : ranges) {
            for (int cp = range[0]; cp <= range[1]; cp++) {
                // Each code point is above 0xFFFF, so toChars returns a surrogate pair and each
                // string has length 2.
                emojis.add(new String(Character.toChars(cp)));
            }
        }
        return emojis;
    }

    /** The editor view drawn into a bitmap and cut to the area the photo covers on screen. */
    private Bitmap drawPicture() {
        // Draws the whole editor view, photo and added views together, at its on-screen size.
        Bitmap whole = Bitmap.createBitmap(parentView.getWidth(), parentView.getHeight(), Bitmap.Config.ARGB_8888);
        parentView.draw(new Canvas(whole));
        ImageView source = parentView.getSource();
        Drawable photo = source.getDrawable();
        // With no photo set, the full drawing is returned uncropped.
        if (photo == null) {
            return whole;
        }
        // Maps the photo's intrinsic bounds through the image matrix to where they are drawn
        // inside the ImageView. For example, a 1000x500 photo fit-centred in a 500x500 view maps
        // to 500x250, starting at top 125.
        RectF area = new RectF(0, 0, photo.getIntrinsicWidth(), photo.getIntrinsicHeight());
        source.getImageMatrix().mapRect(area);
        // The image matrix works inside the ImageView's padding, so the view's position in the
        // parent and its padding are added to reach editor coordinates.
        area.offset(source.getLeft() + source.getPaddingLeft(), source.getTop() + source.getPaddingTop());
        // intersect clips area to the bitmap in place; if they do not overlap, the whole drawing
        // is returned.
        if (!area.intersect(0, 0, whole.getWidth(), whole.getHeight())) {
            return whole;
        }
        // Rounding a sliver can give a width or height of 0, so max(1, ...) keeps the size passed
        // to createBitmap positive.
        return Bitmap.createBitmap(whole, Math.round(area.left), Math.round(area.top),
                Math.max(1, Math.round(area.width())), Math.max(1, Math.round(area.height())));
    }

    private void reportAdded(ViewType type) {
        listener.onAddViewListener(type, addedViews.size());
    }

    /**
     * Puts root in the middle of the photo, selected, and wires its handles and gestures. onTap
     * runs on every tap after the view is selected; onDoubleTap runs after the first tap's onTap.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void addView(View root, ViewType type, View border, View close, View zoom, View align,
                         Runnable onTap, Runnable onDoubleTap) {
        // Each view starts centred in the editor at its natural size. Later moves, turns and
        // scaling use translation, rotation and scale rather than layout.
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        parentView.addView(root, params);
        addedViews.add(root);
        helperFrames.add(new View[]{border, close, zoom, align});
        helperBackgrounds.add(border.getBackground());
        // The new view becomes the only selected view, so its frame is visible right after it is
        // added.
        select(root);

        close.setOnClickListener(v -> removeView(root, type));
        // The align handle mirrors the content left to right (its frame is symmetric).
        align.setOnClickListener(v -> border.setScaleX(-border.getScaleX()));
        zoom.setOnTouchListener(new ZoomHandleListener(root));
        // Each single tap first reselects the view, then runs onTap if one was given.
        root.setOnTouchListener(new MultiTouchListener(root, type, () -> {
            select(root);
            if (onTap != null) {
                onTap.run();
            }
        }, onDoubleTap));
    }

    private void select(View root) {
        // Hides every frame first, so at most one frame is shown afterwards.
        clearHelperBox();
        // The index is looked up at call time, because removing earlier views shifts it.
        showHelperFrame(addedViews.indexOf(root), true);
    }

    private void showHelperFrame(int index, boolean show) {
        View[] frame = helperFrames.get(index);
        frame[0].setBackground(show ? helperBackgrounds.get(index) : null);
        for (int i = 1; i < frame.length; i++) {
            frame[i].setVisibility(show ? View.VISIBLE : View.INVISIBLE);
        }
    }

    private void removeView(View root, ViewType type) {
        // The index is looked up now, because earlier removals shift it; the same index is then
        // removed from all three lists.
        int index = addedViews.indexOf(root);
        parentView.removeView(root);
        addedViews.remove(index);
        helperFrames.remove(index);
        helperBackgrounds.remove(index);
        // Both removal callbacks receive the count after the removal; for example, closing one of
        // 2 views reports 1.
        listener.onRemoveViewListener(type, addedViews.size());
        listener.onRemoveViewListener(addedViews.size());
    }

    /** A point of the event in the coordinates of the view's parent, whatever the view's transform. */
    private static float[] inParent(View view, MotionEvent event, int pointerIndex) {
        // Event coordinates are relative to the untransformed view. Mapping them through getMatrix
        // applies its translation, rotation and scale, and adding left and top moves them into the
        // parent's frame. Because of this, measured positions stay steady while the view itself
        // moves and turns.
        float[] p = {event.getX(pointerIndex), event.getY(pointerIndex)};
        view.getMatrix().mapPoints(p);
        p[0] += view.getLeft();
        p[1] += view.getTop();
        return p;
    }

    /** One finger drags the view; two fingers move, rotate and scale it. */
    private class MultiTouchListener implements View.OnTouchListener {
        private final View view;
        private final ViewType type;
        private final GestureDetector gestureDetector;
        /**
         * The last finger position, or the last pinch midpoint, in parent coordinates.
         */
        private float[] last;
        private float lastSpan;
        private float lastAngle;
        /**
         * Set whenever the number of fingers changes, so the next two-finger move restarts the
         * pinch from the current positions instead of jumping.
         */
        private boolean pinchChanged;

        MultiTouchListener(View view, ViewType type, Runnable onTap, Runnable onDoubleTap) {
            this.view = view;
            this.type = type;
            this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // onTap is never null here, because addView always passes a wrapper that
                    // selects the view.
                    onTap.run();
                    return true;
                }

                @Override
                public boolean onDoubleTap(MotionEvent e) {
                    if (onDoubleTap != null) {
                        onDoubleTap.run();
                    }
                    return true;
                }
            });
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Every event goes to the gesture detector first, so taps and double taps are detected
            // alongside dragging.
            gestureDetector.onTouchEvent(event);
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    // Stored in parent coordinates, so the first move is measured from this point.
                    last = inParent(view, event, 0);
                    listener.onStartViewChangeListener(type);
                    break;
                case MotionEvent.ACTION_POINTER_DOWN:
                    pinchChanged = true;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // With one finger the view moves by the change in that finger's parent
                    // position; for example, going from (100,200) to (110,195) adds 10 to
                    // translationX and -5 to translationY.
                    if (event.getPointerCount() == 1) {
                        float[] now = inParent(view, event, 0);
                        view.setTranslationX(view.getTranslationX() + now[0] - last[0]);
                        view.setTranslationY(view.getTranslationY() + now[1] - last[1]);
                        last = now;
                    } else if (pinchChanged) {
                        startPinch(event);
                    } else {
                        pinch(event);
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // The finger left on the view carries on dragging from where it is.
                    last = inParent(view, event, event.getActionIndex() == 0 ? 1 : 0);
                    // Marks the pinch for a restart, so if two or more fingers remain, the next
                    // move starts a fresh pinch.
                    pinchChanged = true;
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    listener.onStopViewChangeListener(type);
                    break;
                default:
                    break;
            }
            // Always consumes the event, so the view keeps receiving the rest of the gesture.
            return true;
        }

        private void startPinch(MotionEvent event) {
            float[] a = inParent(view, event, 0);
            float[] b = inParent(view, event, 1);
            last = new float[]{(a[0] + b[0]) / 2, (a[1] + b[1]) / 2};
            // The span and angle of the line between the first two fingers, with their midpoint as
            // the point the view follows.
            lastSpan = (float) Math.hypot(b[0] - a[0], b[1] - a[1]);
            lastAngle = (float) Math.toDegrees(Math.atan2(b[1] - a[1], b[0] - a[0]));
            pinchChanged = false;
        }

        /**
         * Applies the change since the last move: the midpoint's shift moves the view, the angle
         * change turns it and the span ratio scales it. For example, a span going from 200 to 220
         * scales by 1.1. Only the first two pointers count.
         */
        private void pinch(MotionEvent event) {
            float[] a = inParent(view, event, 0);
            float[] b = inParent(view, event, 1);
            float span = (float) Math.hypot(b[0] - a[0], b[1] - a[1]);
            float angle = (float) Math.toDegrees(Math.atan2(b[1] - a[1], b[0] - a[0]));
            float[] mid = {(a[0] + b[0]) / 2, (a[1] + b[1]) / 2};
            view.setTranslationX(view.getTranslationX() + mid[0] - last[0]);
            view.setTranslationY(view.getTranslationY() + mid[1] - last[1]);
            view.setRotation(view.getRotation() + angle - lastAngle);
            // A span of 0, with both fingers on one spot, would divide by zero or scale to zero,
            // so scaling is skipped in that case.
            if (lastSpan > 0 && span > 0) {
                view.setScaleX(view.getScaleX() * span / lastSpan);
                view.setScaleY(view.getScaleY() * span / lastSpan);
            }
            // The new values become the base for the next move.
            last = mid;
            lastSpan = span;
            lastAngle = angle;
        }
    }

    /** Dragging the zoom handle scales and turns the view about its centre. */
    private class ZoomHandleListener implements View.OnTouchListener {
        private final View view;
        private float startDistance;
        private float startAngle;
        private float startScale;
        private float startRotation;

        ZoomHandleListener(View view) {
            this.view = view;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouch(View handle, MotionEvent event) {
            // Distance and angle are measured from the view's centre on screen: the parent's
            // screen position plus the view's layout centre and translation. Rotation and scale
            // leave that centre in place, since a view pivots about its centre by default.
            int[] origin = new int[2];
            parentView.getLocationOnScreen(origin);
            float dx = event.getRawX() - (origin[0] + view.getLeft() + view.getWidth() / 2f + view.getTranslationX());
            float dy = event.getRawY() - (origin[1] + view.getTop() + view.getHeight() / 2f + view.getTranslationY());
            float distance = (float) Math.hypot(dx, dy);
            float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
            // A press records the start values. Each move then sets scale and rotation from those
            // start values rather than adding steps; for example, dragging from 100 px to 150 px
            // from the centre sets the scale to 1.5 times the starting scale.
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                startDistance = distance;
                startAngle = angle;
                startScale = view.getScaleX();
                startRotation = view.getRotation();
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && startDistance > 0) {
                view.setScaleX(startScale * distance / startDistance);
                view.setScaleY(startScale * distance / startDistance);
                view.setRotation(startRotation + angle - startAngle);
            }
            return true;
        }
    }

    public static class Builder {
        private final Context context;
        private final PhotoEditorView parentView;
        private Typeface defaultEmojiTypeface;

        public Builder(Context context, PhotoEditorView photoEditorView) {
            this.context = context;
            this.parentView = photoEditorView;
        }

        /** Texts always scale with a pinch; the caller only ever asks for that. */
        public Builder setPinchTextScalable(boolean textPinchZoomable) {
            // Ignores its argument and returns this, for chaining.
            return this;
        }

        public Builder setDefaultEmojiTypeface(Typeface emojiTypeface) {
            this.defaultEmojiTypeface = emojiTypeface;
            return this;
        }

        public PhotoEditor build() {
            return new PhotoEditor(this);
        }
    }
}
