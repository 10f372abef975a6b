// Stand-in for Google Mobile Ads' internal logger: zze = info, zzk = error with its cause.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzcaa {
    private zzcaa() {
    }

    public static void zze(String message) {
        Log.i("Ads", message);
    }

    public static void zzk(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
