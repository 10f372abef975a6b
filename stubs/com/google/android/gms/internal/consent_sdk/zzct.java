// Stand-in for Google UMP's main-thread check.
package com.google.android.gms.internal.consent_sdk;

import android.os.Looper;

public final class zzct {
    private zzct() {
    }

    public static void zza() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Method must be called on the main thread.");
        }
    }
}
