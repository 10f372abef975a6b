// Stand-in for Play Core's AppUpdateManager implementation. No Play Store is installed here, so it
// always reports that no update is available: there is never an update to start or to install.
package c8;

import android.app.Activity;

import n8.e_2;
import n8.o_2;

class AppUpdateManagerImpl implements b_2 {
    @Override
    public e_2<Void> a() {
        o_2<Void> task = new o_2<>();
        task.f(null);
        return task;
    }

    @Override
    public e_2<AppUpdateInfo> b() {
        o_2<AppUpdateInfo> task = new o_2<>();
        task.f(new AppUpdateInfo(AppUpdateInfo.UPDATE_NOT_AVAILABLE));
        return task;
    }

    @Override
    public boolean c(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        return false;
    }

    /** No update is ever installed here, so a registered listener is never told of a state. */
    @Override
    public void d(g8.b_2 listener) {
    }
}
