// Stand-in for Play Billing's BillingClientImpl. AppBillingClient inlines the library's
// startConnection and launchBillingFlow over these fields: a = connection state (0 disconnected,
// 1 connecting, 2 connected, 3 closed), b = library version, c = main-thread Handler, d = broadcast
// manager, e = application context, f_4 = event logger, h = service connection, and what the
// connected service supports: i = subscriptions, k = buy-intent extra params, l = pending
// purchases, m = offer tokens, n = package-name purchases, o = multi-item purchases, p = product
// details, s = alternative billing. The billing service is the Play Store's; none is installed
// here, so setup finishes with BILLING_UNAVAILABLE and every request answers "disconnected".
package j3;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.android.billingclient.api.Purchase;
import com.android.vending.billing.IInAppBillingService;
import com.google.android.gms.internal.play_billing.zzb;

import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import vc.k_2;

public class f_2 extends e_2 {
    private static final String TAG = "BillingClient";

    public volatile int a;
    public final String b = "6.2.1";
    public final Handler c = new Handler(Looper.getMainLooper());
    public final BroadcastManager d;
    public final Context e;
    public final BillingLogger f_4 = new BillingLogger();
    public ServiceConnection h;
    public boolean i;
    public boolean k;
    public boolean l;
    public boolean m;
    public boolean n;
    public boolean o;
    public boolean p;
    public boolean s;
    volatile IInAppBillingService service;

    public f_2(k_2 pendingPurchases, Context context, PurchasesUpdatedListener listener,
               Object alternativeBillingListener) {
        this.e = context.getApplicationContext();
        this.d = new BroadcastManager(this.e, listener);
        this.l = pendingPurchases != null;
    }

    /** acknowledgePurchase. */
    @Override
    public void a(a_2 params, b_2 listener) {
        if (!b()) {
            f_4.k(f.a_2.C(2, 3, r_2.j));
            listener.a(r_2.j);
            return;
        }
        if (params.a == null || params.a.isEmpty()) {
            listener.a(i_2.of(5, "Purchase token must be set"));
            return;
        }
        if (g(() -> {
            Bundle answer = service.acknowledgePurchase(9, e.getPackageName(), params.a, new Bundle());
            listener.a(result(answer));
            return null;
        }, 30000L, () -> listener.a(r_2.k), c()) == null) {
            listener.a(e());
        }
    }

    /** isReady. */
    @Override
    public boolean b() {
        return a == 2 && service != null;
    }

    public Handler c() {
        return Looper.myLooper() == null ? c : new Handler(Looper.myLooper());
    }

    /** Tells the purchases-updated listener that a purchase flow could not start. */
    public void d(i_2 result) {
        c.post(() -> d.a.onPurchasesUpdated(result, null));
    }

    /** The result for a request that could not be sent. */
    public i_2 e() {
        return a == 0 || a == 3 ? r_2.j : r_2.ERROR;
    }

    /**
     * Runs a request to the billing service. The service object lives in this process (there is
     * no Play Store to call across to), so the request runs at once on the calling thread and its
     * listener is told before this returns; the timeout is never reached.
     */
    public Future<?> g(Callable<?> request, long timeoutMs, Runnable onTimeout, Handler handler) {
        FutureTask<?> task = new FutureTask<>(request);
        task.run();
        return task;
    }

    static i_2 result(Bundle answer) {
        return i_2.of(zzb.zzb(answer, TAG), zzb.zzf(answer, TAG));
    }

    /** The purchases listed in a Play Store answer, or null when it lists none or one is malformed. */
    static List<Purchase> purchases(Bundle answer) {
        ArrayList<String> data = answer == null ? null : answer.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
        if (data == null) {
            return null;
        }
        ArrayList<String> signatures = answer.getStringArrayList("INAPP_DATA_SIGNATURE_LIST");
        List<Purchase> purchases = new ArrayList<>();
        for (int index = 0; index < data.size(); index++) {
            try {
                String signature = signatures != null && index < signatures.size() ? signatures.get(index) : "";
                purchases.add(new Purchase(data.get(index), signature));
            } catch (JSONException ex) {
                zzb.zzk(TAG, "Got an exception trying to decode the purchase!", ex);
                return null;
            }
        }
        return purchases;
    }
}
