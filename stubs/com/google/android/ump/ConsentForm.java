// Stand-in for Google UMP's ConsentForm, with its OnConsentFormDismissedListener. No consent form
// is ever needed here, so none exists.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
