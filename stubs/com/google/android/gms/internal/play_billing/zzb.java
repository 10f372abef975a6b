// Stand-in for Play Billing's internal helper (BillingHelper): logging, and reading the response
// code and debug message out of a Play Store answer.
package com.google.android.gms.internal.play_billing;

import android.os.Bundle;
import android.util.Log;

public final class zzb {
    private zzb() {
    }

    public static void zzi(String tag, String msg) {
        Log.v(tag, msg);
    }

    public static void zzj(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void zzk(String tag, String msg, Throwable t) {
        Log.w(tag, msg, t);
    }

    /** The "RESPONSE_CODE" of an answer; 6 (ERROR) when there is none. */
    public static int zzb(Bundle bundle, String tag) {
        if (bundle == null) {
            zzj(tag, "Unexpected null bundle received!");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE", 0);
    }

    public static String zzf(Bundle bundle, String tag) {
        return bundle == null ? "" : bundle.getString("DEBUG_MESSAGE", "");
    }
}
