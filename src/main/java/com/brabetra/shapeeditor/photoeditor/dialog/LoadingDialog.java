/*
 * A plain dialog showing the loading layout that exposes its banner container for callers to fill.
 * Tapping outside does not close it, but the back button can still cancel it.
 */
package com.brabetra.shapeeditor.photoeditor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.FrameLayout;

import com.brabetra.shapeeditor.R;

public class LoadingDialog extends Dialog {

    public Activity context;
    public FrameLayout rl_native_ad;

    public LoadingDialog(Activity context) {
        super(context);
        this.context = context;
        setContentView(R.layout.loading_dialog);
        addControls();
    }

    private void addControls() {
        rl_native_ad = findViewById(R.id.banner_container);
        setCanceledOnTouchOutside(false);
    }

}
