// Stand-in for FirebaseApp: c() = getInstance, a() = checkNotDeleted, d = its components (d.a(type)
// gives the component of that type). Firebase sets up the default app from a content provider at
// process start; the host here starts no content providers, so the default app is set up on first
// use, with the process's application.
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

    public static synchronized f_2 c() {
        Context application = currentApplication();
        if (instance == null || instance.context != application) {
            instance = new f_2(application);
        }
        return instance;
    }

    private static Context currentApplication() {
        try {
            Object application = Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            if (application != null) {
                return (Context) application;
            }
        } catch (ReflectiveOperationException ignored) {
            // handled below
        }
        throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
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
