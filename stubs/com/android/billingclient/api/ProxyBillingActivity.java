// Stand-in for Play Billing's ProxyBillingActivity, which would run the Play Store's buy screen
// (the "BUY_INTENT" extra). Without a Play Store no buy intent is ever issued, so it just closes.
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;

public class ProxyBillingActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
