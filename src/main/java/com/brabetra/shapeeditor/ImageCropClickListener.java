package com.brabetra.shapeeditor;

import android.view.View;

/**
 * Routes a click on ImageCropActivity by actionId. 0 calls handleFlipV, and any other value calls
 * handle34Ratio.
 */
public final class ImageCropClickListener implements View.OnClickListener {
    public final int actionId;
    public final ImageCropActivity activity;

    public ImageCropClickListener(ImageCropActivity imageCropActivity, int i) {
        this.actionId = i;
        this.activity = imageCropActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ImageCropActivity.handleFlipV(this.activity, view);
                return;
            default:
                ImageCropActivity.handle34Ratio(this.activity, view);
                return;
        }
    }
}
