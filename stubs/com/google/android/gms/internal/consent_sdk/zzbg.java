// Stand-in for Google UMP's "show the form once loaded" listener: the activity and the listener to
// tell when the consent form is dismissed.
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import p8.b_2;

public final class zzbg {
    final Activity activity;
    final b_2.a_2 listener;

    public zzbg(Activity activity, b_2.a_2 listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
