// Stand-in for Google Mobile Ads' internal flag set: zza(context) loads the flags, zzkb = whether to
// initialize on a background thread (off here).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbbr {
    public static final zzbbj zzkb = new zzbbj(Boolean.FALSE);

    private zzbbr() {
    }

    public static void zza(Context context) {
    }
}
