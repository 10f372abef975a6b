package com.brabetra.shapeeditor;

import android.view.View;

import com.brabetra.shapeeditor.photoeditor.dialog.DiscardDialog;

/**
 * target must match actionId: an ImageCropActivity for 0 and a DiscardDialog for any other value.
 * A mismatched pair throws ClassCastException on click.
 */
public final class DialogOrCropClickListener implements View.OnClickListener {
    public final int actionId;
    public final Object target;

    public DialogOrCropClickListener(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.actionId) {
            case 0:
                ImageCropActivity.handleCropDone((ImageCropActivity) this.target, view);
                return;
            default:
                DiscardDialog.onDiscardClick((DiscardDialog) this.target, view);
                return;
        }
    }
}
