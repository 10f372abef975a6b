// Stand-in for Play Billing's BillingBroadcastReceiver: turns the Play Store's
// "com.android.vending.billing.PURCHASES_UPDATED" broadcast into a call of the purchases-updated
// listener. Fields: d = registered, e = its manager.
package j3;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.Purchase;

import java.util.List;

public class u_2 extends BroadcastReceiver {
    public boolean d;
    public final BroadcastManager e;

    u_2(BroadcastManager manager) {
        this.e = manager;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle extras = intent.getExtras();
        i_2 result = i_2.of(
                com.google.android.gms.internal.play_billing.zzb.zzb(extras, "BillingBroadcastManager"),
                com.google.android.gms.internal.play_billing.zzb.zzf(extras, "BillingBroadcastManager"));
        List<Purchase> purchases = f_2.purchases(extras);
        e.a.onPurchasesUpdated(result, purchases);
    }
}
