/*
 * Shows the privacy policy page in a full-screen WebView with JavaScript enabled, and sends
 * analytics events on open, when the policy is shown and on destroy.
 */
package com.brabetra.shapeeditor;

import android.app.Activity;
import android.os.Bundle;
import android.view.WindowManager;
import android.webkit.WebView;

import com.brabetra.shapeeditor.manager.AnalyticsManager;

public class PrivacyActivity extends Activity {
    private final String TAG = PrivacyActivity.class.getSimpleName();

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.activity_privacy);

        AnalyticsManager.getInstance().sendAnalytics("activity_open", TAG);

        // Removes notification bar
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        WebView wv = findViewById(R.id.webview);
        wv.getSettings().setJavaScriptEnabled(true);
        // The prefix is joined straight to TAG with no separator, so the event name becomes
        // "privacy_policiesPrivacyActivity".
        AnalyticsManager.getInstance().sendAnalytics("privacy_policies" + TAG, "showed");
        wv.loadUrl("https://policy.example/privacy.htm");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsManager.getInstance().sendAnalytics("activity_close", TAG);
    }
}
