// Stand-in for Play Core's AppUpdateInfo: the update's availability; no update type is ever
// allowed here.
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    private final int updateAvailability;

    public AppUpdateInfo(int updateAvailability) {
        this.updateAvailability = updateAvailability;
    }

    public int updateAvailability() {
        return updateAvailability;
    }

    public boolean isUpdateTypeAllowed(AppUpdateOptions options) {
        return false;
    }
}
