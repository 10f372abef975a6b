package com.brabetra.shapeeditor.manager;

import android.os.Bundle;

import com.brabetra.shapeeditor.MyApplication;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Sends the app's usage events (an event such as "opened" or "clicked", and the screen or control
 * it concerns) to Firebase Analytics.
 */
public class AnalyticsManager {
    private static AnalyticsManager instance;

    private AnalyticsManager() {
    }

    public static synchronized AnalyticsManager getInstance() {
        if (instance == null) {
            instance = new AnalyticsManager();
        }
        return instance;
    }

    public void sendAnalytics(String event, String value) {
        Bundle params = new Bundle();
        params.putString("name", value);
        FirebaseAnalytics.getInstance(MyApplication.getContext()).logEvent(event, params);
    }
}
