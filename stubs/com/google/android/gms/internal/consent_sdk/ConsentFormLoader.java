// Stand-in for Google UMP's consent form loader: zzb = loadAndShowConsentFormIfRequired, zze =
// showPrivacyOptionsForm. Consent is never required here, so no form is loaded or shown: the
// consent form counts as dismissed with no error, and there is no privacy options form.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import p8.b_2;
import p8.e_2;

public final class ConsentFormLoader {
    ConsentFormLoader() {
    }

    public void zzb(zzbg onLoaded, OnLoadFailureListener onFailure) {
        onLoaded.listener.a(null);
    }

    public void zze(Activity activity, b_2.a_2 listener) {
        listener.a(new e_2(3, "Privacy options form is not required."));
    }

    /** OnConsentFormLoadFailureListener. */
    public interface OnLoadFailureListener {
        void onConsentFormLoadFailure(e_2 formError);
    }
}
