package com.brabetra.shapeeditor.photoeditor.photoeditor;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.brabetra.shapeeditor.photoeditor.view.RoundFrameLayout;
import com.brabetra.shapeeditor.photoeditor.view.StrokeTextView;

/**
 * What PhotoEditor reports about the views it adds over the photo.
 */
public interface OnPhotoEditorListener {
    /** A text was double tapped: its content is to be edited. */
    void onEditTextChangeListener(View rootView, String text, int colorCode);

    void onAddViewListener(ViewType viewType, int numberOfAddedViews);

    /** A view was closed; always followed by {@link #onRemoveViewListener(int)}. */
    void onRemoveViewListener(ViewType viewType, int numberOfAddedViews);

    /** The number of added views went down (a view was closed, or all were cleared after a save). */
    void onRemoveViewListener(int numberOfAddedViews);

    /** A touch on an added view began. */
    void onStartViewChangeListener(ViewType viewType);

    /** A touch on an added view ended. */
    void onStopViewChangeListener(ViewType viewType);

    /** A text was added; border is its highlight frame. */
    void onAdded(StrokeTextView textView, RoundFrameLayout border);

    /** An image added with addImage was tapped. */
    void onClickGetImageViewListener(ImageView imageView, View rootView);

    /** A graphic added with addImage2 was tapped, with its helper frame. */
    void onClickGetGraphicViewListener(ImageView imageView, View rootView, View helperFrame);

    /** A text was tapped. */
    void onClickGetEditTextChangeListener(StrokeTextView textView, RoundFrameLayout border);

    /** A graphic was tapped: the bitmap it was added with, before any recolouring. */
    void onClickGetBitmapOverlay(Bitmap bitmap);
}
