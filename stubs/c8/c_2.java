// Stand-in for Play Core's AppUpdateOptions: c(type) = defaultOptions (0 FLEXIBLE, 1 IMMEDIATE).
// No update is ever allowed here, so the type is not kept.
package c8;

public class c_2 {

    public static c_2 c(int appUpdateType) {
        return new c_2();
    }
}
