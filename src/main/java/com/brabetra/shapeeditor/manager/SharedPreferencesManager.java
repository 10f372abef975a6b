/*
 * Reads and writes boolean flags in one private preferences file through a single lazily created
 * instance. Each call looks the file up again from MyApplication.getContext(), so the application
 * context must exist before first use. A missing key reads as false unless the caller gives
 * another default.
 */
package com.brabetra.shapeeditor.manager;

import android.content.Context;
import android.content.SharedPreferences;

import com.brabetra.shapeeditor.MyApplication;
import com.brabetra.shapeeditor.R;

/**
 * The app's stored flags ("is_ads_enabled", "GIVEN_RATING", "showGif"), kept in the preferences
 * file named by R.string.prefs of the application context.
 */
public class SharedPreferencesManager {
    private static SharedPreferencesManager instance;

    private SharedPreferencesManager() {
    }

    public static synchronized SharedPreferencesManager getInstance() {
        if (instance == null) {
            instance = new SharedPreferencesManager();
        }
        return instance;
    }

    /**
     * The file is fetched on every call rather than cached, so each getter and setter resolves
     * R.string.prefs again.
     */
    private SharedPreferences preferences() {
        Context context = MyApplication.getContext();
        return context.getSharedPreferences(context.getString(R.string.prefs), Context.MODE_PRIVATE);
    }

    public boolean getBoolean(String key) {
        // An unset flag reads as false, so "is_ads_enabled" counts as off until it is written.
        return getBoolean(key, false);
    }

    public boolean getBoolean(String key, boolean defaultValue) {
        return preferences().getBoolean(key, defaultValue);
    }

    public void setBoolean(String key, boolean value) {
        // apply() updates the in-memory value at once, so a getBoolean right after sees it, while
        // the disk write happens in the background.
        preferences().edit().putBoolean(key, value).apply();
    }
}
