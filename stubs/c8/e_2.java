// Stand-in for Play Core's app-update component: a = the provider of its AppUpdateManager (zza_3).
package c8;

import com.google.android.play.core.appupdate.AppUpdateManager;

public class e_2 {
    public final Provider a;

    public e_2(j_2 module) {
        AppUpdateManagerImpl manager = new AppUpdateManagerImpl();
        a = new Provider(manager);
    }

    public static final class Provider {
        private final AppUpdateManager manager;

        Provider(AppUpdateManager manager) {
            this.manager = manager;
        }

        public Object zza_3() {
            return manager;
        }
    }
}
