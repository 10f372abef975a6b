// Stand-in for Play Billing's purchases query (queryPurchasesAsync): asks the service for the
// user's purchases of the product type and tells the listener.
package j3;

import android.os.Bundle;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzu;

import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class z_2 implements Callable<Object> {
    private final f_2 client;
    private final String productType;
    private final Function2<? super i_2, ? super List<Purchase>, Unit> listener;

    public z_2(f_2 client, String productType, Function2<? super i_2, ? super List<Purchase>, Unit> listener, int kind) {
        this.client = client;
        this.productType = productType;
        this.listener = listener;
    }

    @Override
    public Object call() {
        Bundle extras = new Bundle();
        extras.putString("playBillingLibraryVersion", client.b);
        // Asks once, with a null continuation token; the library repeats the call with each
        // returned INAPP_CONTINUATION_TOKEN until all pages are read.
        Bundle answer = client.service.getPurchases(9, client.e.getPackageName(), productType, null, extras);
        i_2 result = f_2.result(answer);
        List<Purchase> purchases = f_2.purchases(answer);
        if (result.a != 0 || purchases == null) {
            listener.invoke(result.a != 0 ? result : r_2.ERROR, zzu.zzk());
            return null;
        }
        listener.invoke(r_2.i, purchases);
        return null;
    }
}
