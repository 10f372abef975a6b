// Stand-in for Google UMP's internal component (behind UserMessagingPlatform): zza(context) = the
// app's component, zzb() = its ConsentInformation, zzc() = its consent form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import com.google.android.ump.ConsentInformation;

public final class zzc {
    private static zzc instance;
    private static Context instanceContext;

    private final ConsentInformation consentInformation;
    private final ConsentFormLoader formLoader = new ConsentFormLoader();

    private zzc(Context context) {
        consentInformation = new ConsentInformation(context);
    }

    public static synchronized zzc zza(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instanceContext != app) {
            instance = new zzc(app);
            instanceContext = app;
        }
        return instance;
    }

    public ConsentInformation zzb() {
        return consentInformation;
    }

    public ConsentFormLoader zzc() {
        return formLoader;
    }
}
