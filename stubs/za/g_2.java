// Stand-in for Firebase Remote Config's ConfigGetParameterHandler: c = activated configs, d =
// defaults; a(key, container) = tell the listeners of an activated value read (there are none);
// statics: f(cache, key) = the value as a string, e/f = what reads as true/false, b(cache) = the
// cache's configs, c(cache, key) = the value as a double, d(cache, key) = as a long, g(key, type) =
// log a missing value.
package za;

import android.util.Log;

import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.regex.Pattern;

public class g_2 {
    public static final Pattern e = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    public static final Pattern f = Pattern.compile("^(0|false|f|no|n|off|)$", Pattern.CASE_INSENSITIVE);

    public final ConfigCacheClient c;
    public final ConfigCacheClient d;

    public g_2(ConfigCacheClient activated, ConfigCacheClient defaults) {
        this.c = activated;
        this.d = defaults;
    }

    public void a(String key, b_2 container) {
    }

    public static b_2 b(ConfigCacheClient cache) {
        return cache.b();
    }

    public static String f(ConfigCacheClient cache, String key) {
        b_2 container = cache.b();
        if (container == null || !container.a.has(key)) {
            return null;
        }
        return container.a.optString(key);
    }

    public static Double c(ConfigCacheClient cache, String key) {
        String value = f(cache, key);
        try {
            return value == null ? null : Double.valueOf(value);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    public static Long d(ConfigCacheClient cache, String key) {
        String value = f(cache, key);
        try {
            return value == null ? null : Long.valueOf(value);
        } catch (NumberFormatException ex) {
            return null;
        }
    }

    public static void g(String key, String type) {
        Log.w("FirebaseRemoteConfig", String.format("No value of type '%s' exists for parameter key '%s'.", type, key));
    }
}
