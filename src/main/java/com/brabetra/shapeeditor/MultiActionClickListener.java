package com.brabetra.shapeeditor;

import android.view.View;

import com.brabetra.shapeeditor.photoeditor.fragment.AddTextBottomSheet;

/**
 * actionId 0 and 1 expect an ImageCropActivity target, for handleFlipH and handle43Ratio. Any
 * other value expects an AddTextBottomSheet for onClearClicked. A mismatch throws
 * ClassCastException.
 */
public final class MultiActionClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public MultiActionClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ImageCropActivity.handleFlipH((ImageCropActivity) this.target, view);
                return;
            case 1:
                ImageCropActivity.handle43Ratio((ImageCropActivity) this.target, view);
                return;
            default:
                AddTextBottomSheet.onClearClicked((AddTextBottomSheet) this.target, view);
                return;
        }
    }
}
