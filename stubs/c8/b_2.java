// Stand-in for Play Core's AppUpdateManager: a() = completeUpdate, b() = getAppUpdateInfo,
// c(info, updateType, activity, requestCode) = startUpdateFlowForResult, d(listener) = registerListener.
package c8;

import android.app.Activity;

import n8.e_2;

public interface b_2 {
    e_2<Void> a();

    e_2<AppUpdateInfo> b();

    boolean c(AppUpdateInfo info, int updateType, Activity activity, int requestCode);

    void d(g8.b_2 listener);
}
