// Stand-in for Google UMP's internal component (behind UserMessagingPlatform): zza(context) = the
// app's component, zzb() = its ConsentInformation, zzc() = its consent form loader.
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;

import p8.c_2;

public final class zzc {
    private static zzc instance;
    private static Context instanceContext;

    private final c_2 consentInformation;
    private final ConsentFormLoader formLoader = new ConsentFormLoader();

    private zzc(Context context) {
        consentInformation = new c_2(context);
    }

    public static synchronized zzc zza(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instanceContext != app) {
            instance = new zzc(app);
            instanceContext = app;
        }
        return instance;
    }

    public c_2 zzb() {
        return consentInformation;
    }

    public ConsentFormLoader zzc() {
        return formLoader;
    }
}
