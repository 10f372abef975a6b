// Stand-in for Google Mobile Ads' internal flag (a named setting with a default value).
package com.google.android.gms.internal.ads;

public class zzbbj {
    public final Object defaultValue;

    zzbbj(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
