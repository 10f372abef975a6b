// Stand-in for Firebase Remote Config's RemoteConfigComponent: a(namespace) = the namespace's
// FirebaseRemoteConfig, made once.
package ya;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class m_2 {
    private final Context context;
    private final Map<String, d_2> configs = new HashMap<>();

    public m_2(Context context) {
        this.context = context;
    }

    public synchronized d_2 a(String namespace) {
        d_2 config = configs.get(namespace);
        if (config == null) {
            config = new d_2(context);
            configs.put(namespace, config);
        }
        return config;
    }
}
