// Stand-in for FirebaseApp: getInstance() = the default app, get(type) = its component of that
// type. Firebase sets up the default app from a content provider at process start; the host here
// starts no content providers, so the default app is set up on first use, with the process's
// application.
package com.google.firebase;

import android.content.Context;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp instance;

    private final Context context;
    private final Map<Class<?>, Object> components = new HashMap<>();

    private FirebaseApp(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized FirebaseApp getInstance() {
        Context application = currentApplication();
        if (instance == null || instance.context != application) {
            instance = new FirebaseApp(application);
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

    /** The app's component of the given type, made on first use: here only Remote Config's. */
    public synchronized <T> T get(Class<T> type) {
        Object component = components.get(type);
        if (component == null && type == RemoteConfigComponent.class) {
            component = new RemoteConfigComponent(context);
            components.put(type, component);
        }
        return type.cast(component);
    }
}
