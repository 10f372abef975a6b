// Stand-in for Play Core's AppUpdateOptions. No update is ever allowed here, so the type is not
// kept.
package com.google.android.play.core.appupdate;

public class AppUpdateOptions {

    public static AppUpdateOptions defaultOptions(int appUpdateType) {
        return new AppUpdateOptions();
    }
}
