// Stand-in for Firebase Remote Config's ConfigCacheClient: c(container) = put, b() = the container
// held (null when none). Kept in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCacheClient {
    private volatile b_2 container;

    public Task<b_2> c(b_2 configs) {
        container = configs;
        return Tasks.forResult(configs);
    }

    public b_2 b() {
        return container;
    }
}
