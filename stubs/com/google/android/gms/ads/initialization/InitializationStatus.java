// Stand-in for Google Mobile Ads' InitializationStatus. No mediation adapters exist here, so it
// carries nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
