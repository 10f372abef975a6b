// Stand-in for FirebaseApp: c() = getInstance, a() = checkNotDeleted, d = its components (d.a(type)
// gives the component of that type). The default app is set up at process start by
// FirebaseInitProvider with the application context.
package r8;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import ya.m_2;

public class f_2 {
    private static f_2 instance;

    public final Context context;
    public final Components d = new Components();

    private f_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized f_2 initializeApp(Context context) {
        instance = new f_2(context);
        return instance;
    }

    public static synchronized f_2 c() {
        if (instance == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return instance;
    }

    public void a() {
    }

    /** The app's components, made on first use: here only Remote Config's. */
    public final class Components {
        private final Map<Class<?>, Object> made = new HashMap<>();

        public synchronized <T> T a(Class<T> type) {
            Object component = made.get(type);
            if (component == null && type == m_2.class) {
                component = new m_2(context);
                made.put(type, component);
            }
            return type.cast(component);
        }
    }
}
