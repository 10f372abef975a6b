// Stand-in for Google Mobile Ads' internal init-complete callback of the settings manager.
package j5;

public class r2_2 {
    private final s2_2 manager;

    public r2_2(s2_2 manager) {
        this.manager = manager;
    }

    void onInitialized() {
        manager.initializationComplete();
    }
}
