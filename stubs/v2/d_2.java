// Stand-in for the body of FirebaseRemoteConfig.setConfigSettingsAsync: stores the settings.
package v2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import java.util.concurrent.Callable;

/**
 * When called, applies the given settings by storing them in the config's configSettings field.
 */
public class d_2 implements Callable<Void> {
    private final FirebaseRemoteConfig config;
    private final FirebaseRemoteConfigSettings settings;

    public d_2(FirebaseRemoteConfig config, FirebaseRemoteConfigSettings settings, int kind) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        config.configSettings = settings;
        return null;
    }
}
