// Stand-in for Play Billing's internal Iterables.
package com.google.android.gms.internal.play_billing;

import java.util.List;

public final class zzz {
    private zzz() {
    }

    /** getFirst: the first element, or the default for an empty list. */
    public static Object zza(List<?> list, Object defaultValue) {
        return list.isEmpty() ? defaultValue : list.get(0);
    }
}
