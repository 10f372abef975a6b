// Stand-in for FirebaseRemoteConfig, with the parts RemoteConfig works on directly: its context,
// executor, the fetched, activated and default configs, the settings and the value getter. No
// Remote Config server is reachable here: a fetch brings nothing new, so nothing is activated and
// every value comes from the defaults.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public final Context context;
    public final Executor executor = Runnable::run;
    public final ConfigCacheClient fetchedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient activatedConfigsCache = new ConfigCacheClient();
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public volatile FirebaseRemoteConfigSettings configSettings;
    public final ConfigGetParameterHandler getHandler = new ConfigGetParameterHandler(activatedConfigsCache, defaultConfigsCache);

    public FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    /** True when fetched values were activated, never the case here. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    /** Every key that has an activated or a default value. */
    public HashMap<String, String> getAll() {
        HashMap<String, String> all = new HashMap<>();
        for (ConfigCacheClient cache : new ConfigCacheClient[]{defaultConfigsCache, activatedConfigsCache}) {
            ConfigContainer container = cache.getBlocking();
            if (container == null) {
                continue;
            }
            for (Iterator<String> keys = container.getConfigs().keys(); keys.hasNext(); ) {
                String key = keys.next();
                all.put(key, container.getConfigs().optString(key));
            }
        }
        return all;
    }

    /** The activated value, else the default, else 0. */
    public long getLong(String key) {
        Long activated = ConfigGetParameterHandler.getLongFromCache(activatedConfigsCache, key);
        if (activated != null) {
            getHandler.callListeners(key, ConfigGetParameterHandler.getConfigsFromCache(activatedConfigsCache));
            return activated;
        }
        Long fallback = ConfigGetParameterHandler.getLongFromCache(defaultConfigsCache, key);
        if (fallback != null) {
            return fallback;
        }
        ConfigGetParameterHandler.logParameterValueDoesNotExist(key, "Long");
        return 0L;
    }
}
