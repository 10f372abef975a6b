// Stand-in for Play Billing's internal Preconditions.
package com.google.android.gms.internal.play_billing;

public final class zzm {
    private zzm() {
    }

    /** checkNotNull. */
    public static Object zzc(Object reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
