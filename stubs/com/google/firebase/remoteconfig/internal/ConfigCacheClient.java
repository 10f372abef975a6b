// Stand-in for Firebase Remote Config's ConfigCacheClient: put(container) keeps the container,
// getBlocking() gives the one held (null when none). Kept in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private volatile ConfigContainer container;

    public Task<ConfigContainer> put(ConfigContainer configs) {
        container = configs;
        return Tasks.forResult(configs);
    }

    public ConfigContainer getBlocking() {
        return container;
    }
}
