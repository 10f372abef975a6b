// Stand-in for Google Mobile Ads' internal client-side flags: zza, zzb = the background-initialization
// switches, both off here, so the SDK initializes on the calling thread.
package com.google.android.gms.internal.ads;

public final class zzbdi {
    public static final Flag zza = new Flag(Boolean.FALSE);
    public static final Flag zzb = new Flag(Boolean.FALSE);

    private zzbdi() {
    }

    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object zze() {
            return value;
        }
    }
}
