// Stand-in for Play Core's app-update component: a = the provider of its AppUpdateManager (zza_3).
package c8;

public class e_2 {
    public final Provider a;

    public e_2(j_2 module) {
        AppUpdateManagerImpl manager = new AppUpdateManagerImpl();
        a = new Provider(manager);
    }

    public static final class Provider {
        private final b_2 manager;

        Provider(b_2 manager) {
            this.manager = manager;
        }

        public Object zza_3() {
            return manager;
        }
    }
}
