// Stand-in for the body of FirebaseRemoteConfig.setConfigSettingsAsync: stores the settings.
package v2;

import java.util.concurrent.Callable;

import ya.j_2;

public class d_2 implements Callable<Void> {
    private final ya.d_2 config;
    private final j_2 settings;

    public d_2(ya.d_2 config, j_2 settings, int kind) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.g = settings;
        return null;
    }
}
