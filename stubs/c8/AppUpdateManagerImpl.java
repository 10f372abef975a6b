// Stand-in for Play Core's AppUpdateManager implementation. No Play Store is installed here, so it
// always reports that no update is available: there is never an update to start or to install.
package c8;

import android.app.Activity;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.UpdateAvailability;
import com.google.android.play.core.tasks.Task;

import n8.o_2;

class AppUpdateManagerImpl implements AppUpdateManager {
    @Override
    public Task<Void> completeUpdate() {
        o_2<Void> task = new o_2<>();
        task.f(null);
        return task;
    }

    @Override
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        o_2<AppUpdateInfo> task = new o_2<>();
        task.f(new AppUpdateInfo(UpdateAvailability.UPDATE_NOT_AVAILABLE));
        return task;
    }

    @Override
    public boolean startUpdateFlowForResult(AppUpdateInfo info, int updateType, Activity activity, int requestCode) {
        return false;
    }

    /** No update is ever installed here, so a registered listener is never told of a state. */
    @Override
    public void registerListener(InstallStateUpdatedListener listener) {
    }
}
