// Stand-in for FirebaseRemoteConfig: a = context, c = executor, d/e/f = the fetched, activated and
// default configs, g = settings, h = the value getter; a() = fetchAndActivate, b() = getAll,
// d(key) = getLong. No Remote Config server is reachable here: a fetch brings nothing new, so
// nothing is activated and every value comes from the defaults.
package ya;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.Executor;

import za.g_2;

public class d_2 {
    public final Context a;
    public final Executor c = Runnable::run;
    public final ConfigCacheClient d = new ConfigCacheClient();
    public final ConfigCacheClient e = new ConfigCacheClient();
    public final ConfigCacheClient f = new ConfigCacheClient();
    public volatile j_2 g;
    public final g_2 h = new g_2(e, f);

    public d_2(Context context) {
        this.a = context;
    }

    /** fetchAndActivate: true when fetched values were activated, never the case here. */
    public Task<Boolean> a() {
        return Tasks.forResult(false);
    }

    /** getAll: every key that has an activated or a default value. */
    public HashMap<String, String> b() {
        HashMap<String, String> all = new HashMap<>();
        for (ConfigCacheClient cache : new ConfigCacheClient[]{f, e}) {
            b_2 container = cache.b();
            if (container == null) {
                continue;
            }
            for (Iterator<String> keys = container.a.keys(); keys.hasNext(); ) {
                String key = keys.next();
                all.put(key, container.a.optString(key));
            }
        }
        return all;
    }

    /** getLong: the activated value, else the default, else 0. */
    public long d(String key) {
        Long activated = g_2.d(e, key);
        if (activated != null) {
            h.a(key, g_2.b(e));
            return activated;
        }
        Long fallback = g_2.d(f, key);
        if (fallback != null) {
            return fallback;
        }
        g_2.g(key, "Long");
        return 0L;
    }
}
