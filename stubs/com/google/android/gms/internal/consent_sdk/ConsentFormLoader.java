// Stand-in for Google UMP's consent form loader: zzb = loadAndShowConsentFormIfRequired, zze =
// showPrivacyOptionsForm. Consent is never required here, so no form is loaded or shown: the
// consent form counts as dismissed with no error, and there is no privacy options form.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentFormLoader {
    ConsentFormLoader() {
    }

    public void zzb(zzbg onLoaded, UserMessagingPlatform.OnConsentFormLoadFailureListener onFailure) {
        onLoaded.listener.onConsentFormDismissed(null);
    }

    public void zze(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(new FormError(3, "Privacy options form is not required."));
    }
}
