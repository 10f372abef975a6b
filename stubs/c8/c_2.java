// Stand-in for Play Core's AppUpdateOptions: c(type) = defaultOptions (0 FLEXIBLE, 1 IMMEDIATE).
package c8;

public class c_2 {
    public final int appUpdateType;

    private c_2(int appUpdateType) {
        this.appUpdateType = appUpdateType;
    }

    public static c_2 c(int appUpdateType) {
        return new c_2(appUpdateType);
    }
}
