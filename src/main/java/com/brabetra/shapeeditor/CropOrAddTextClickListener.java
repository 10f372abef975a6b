package com.brabetra.shapeeditor;

import android.view.View;

import com.brabetra.shapeeditor.photoeditor.fragment.AddTextBottomSheet;

/**
 * target must be an ImageCropActivity for 0 (handleFreeRatio) and an AddTextBottomSheet for any
 * other value (onDoneClicked). A wrong pairing throws ClassCastException.
 */
public final class CropOrAddTextClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public CropOrAddTextClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ImageCropActivity.handleFreeRatio((ImageCropActivity) this.target, view);
                return;
            default:
                AddTextBottomSheet.onDoneClicked((AddTextBottomSheet) this.target, view);
                return;
        }
    }
}
