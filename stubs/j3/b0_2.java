// Stand-in for Play Billing's buy-intent request with extra params (part of launchBillingFlow):
// the service's answer carries "RESPONSE_CODE" and the "BUY_INTENT" PendingIntent.
package j3;

import android.os.Bundle;

import java.util.concurrent.Callable;

public class b0_2 implements Callable<Object> {
    private final f_2 client;
    private final int apiVersion;
    private final String productId;
    private final String productType;
    private final Bundle extras;

    public b0_2(f_2 client, int apiVersion, String productId, String productType, h_2 params, Bundle extras) {
        this.client = client;
        this.apiVersion = apiVersion;
        this.productId = productId;
        this.productType = productType;
        this.extras = extras;
    }

    @Override
    public Object call() {
        return client.service.getBuyIntentExtraParams(apiVersion, client.e.getPackageName(), productId, productType, null, extras);
    }
}
