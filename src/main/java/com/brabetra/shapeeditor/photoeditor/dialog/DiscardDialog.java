/*
 * Asks the user whether to throw away their edits, in a centred, full-width dialog with a
 * transparent background and a banner ad. The constructor sets up the window, looks up the views,
 * and then attaches the handlers, so addControls must run before addEvents uses its fields. Keep
 * logs an analytics event and closes the dialog. Discard first shows an interstitial ad, then logs
 * the event and goes to the main screen.
 */
package com.brabetra.shapeeditor.photoeditor.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.brabetra.shapeeditor.R;
import com.brabetra.shapeeditor.manager.AdsManager;
import com.brabetra.shapeeditor.manager.AnalyticsManager;
import com.brabetra.shapeeditor.util.Utils;

public class DiscardDialog {
    public Activity context;
    public Dialog dialog;
    public FrameLayout rl_native_ad;

    public TextView tvDiscard, tvKeep;
    public Window mWindow;

    public DiscardDialog(Activity context) {
        this.context = context;
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.edit_photo_discard_dialog);
        dialog.setCancelable(true);
        dialog.getWindow().setGravity(Gravity.CENTER);

        mWindow = dialog.getWindow();
        mWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Full screen width, and only as tall as the layout needs.
        mWindow.setLayout(FrameLayout.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        addControls();
        addEvents();
    }

    private void addControls() {

        tvDiscard = dialog.findViewById(R.id.tv_discard);
        tvKeep = dialog.findViewById(R.id.tv_keep);
        rl_native_ad = dialog.findViewById(R.id.bannerAds);
    }

    private void addEvents() {

        tvDiscard.setOnClickListener(view -> discardAndExit(view));

        tvKeep.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_DiscardDialog_Keep");
                dialog.dismiss();
            }
        });

        // The banner is requested when the dialog is built, not when it is shown, so creating the
        // dialog loads an ad even if it is never displayed.
        AdsManager.getInstance().showAdaptiveBannerAd(context, rl_native_ad);
    }

    private void discardAndExit(View view) {
        // The boolean passed to the callback is ignored, so the app navigates to the main screen
        // whatever the ad result is. This dialog is not dismissed here.
        AdsManager.getInstance().showInterstitial(context, aBoolean -> {
            AnalyticsManager.getInstance().sendAnalytics("clicked", "BodyShapeEditor_DiscardDialog_Discard");
            Utils.gotoMain(context);
        });
    }

    public void showDialog() {
        dialog.show();
    }


    /**
     * Both branches dismiss the dialog.
     */
    public void showDismiss() {
        if (dialog != null && !dialog.isShowing()) {
            dialog.dismiss();
        } else {
            dialog.dismiss();
        }
    }
}
