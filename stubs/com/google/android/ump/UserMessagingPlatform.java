// Stand-in for Google UMP's UserMessagingPlatform: only its consent-form load failure listener
// (the consent manager reaches the platform's parts through consent_sdk.zzc).
package com.google.android.ump;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }
}
