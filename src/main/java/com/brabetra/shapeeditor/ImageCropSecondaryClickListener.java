package com.brabetra.shapeeditor;

import android.view.View;

/**
 * 0 calls handleRotate. Every other actionId falls through to handle54Ratio on the same
 * ImageCropActivity.
 */
public final class ImageCropSecondaryClickListener implements View.OnClickListener {
    public final int actionId;
    public final ImageCropActivity activity;

    public ImageCropSecondaryClickListener(ImageCropActivity imageCropActivity, int i) {
        this.actionId = i;
        this.activity = imageCropActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ImageCropActivity.handleRotate(this.activity, view);
                return;
            default:
                ImageCropActivity.handle54Ratio(this.activity, view);
                return;
        }
    }
}
