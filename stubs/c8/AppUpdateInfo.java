// Stand-in for Play Core's AppUpdateInfo: a = updateAvailability (1 UPDATE_NOT_AVAILABLE,
// 2 UPDATE_AVAILABLE, 3 DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS); a(options) = the intent of an
// allowed update of that type, null when not allowed.
package c8;

import android.app.PendingIntent;

public class AppUpdateInfo {
    public static final int UPDATE_NOT_AVAILABLE = 1;

    public final int a;

    AppUpdateInfo(int updateAvailability) {
        this.a = updateAvailability;
    }

    public PendingIntent a(c_2 options) {
        return null;
    }
}
