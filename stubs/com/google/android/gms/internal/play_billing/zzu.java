// Stand-in for Play Billing's internal ImmutableList.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class zzu {
    private zzu() {
    }

    /** ImmutableList.copyOf. */
    public static <E> List<E> zzj(Collection<? extends E> elements) {
        // A null element is kept here; ImmutableList.copyOf throws on one.
        return Collections.unmodifiableList(new ArrayList<>(elements));
    }

    /** ImmutableList.of(). */
    public static <E> List<E> zzk() {
        return Collections.emptyList();
    }
}
