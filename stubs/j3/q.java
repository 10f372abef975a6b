// Stand-in for Play Billing's BillingServiceConnection: once bound to the billing service it checks
// what the service supports, marks the client connected and finishes setup with OK.
package j3;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

import com.android.vending.billing.IInAppBillingService;

public class q implements ServiceConnection {
    private final f_2 client;
    private final g_2 listener;

    public q(f_2 client, g_2 listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // Accepts only an in-process service: a cross-process binder gives null here and setup
        // ends with code 3, where the library wraps it in a proxy.
        IInterface local = binder == null ? null : binder.queryLocalInterface(IInAppBillingService.DESCRIPTOR);
        if (!(local instanceof IInAppBillingService)) {
            client.a = 0;
            client.f_4.k(f.a_2.C(42, 6, r_2.c));
            listener.onBillingSetupFinished(r_2.c);
            return;
        }
        IInAppBillingService service = (IInAppBillingService) local;
        String packageName = client.e.getPackageName();
        int inAppSupport = service.isBillingSupported(3, packageName, "inapp");
        if (inAppSupport != 0) {
            client.a = 0;
            i_2 result = i_2.of(inAppSupport, "");
            client.f_4.k(f.a_2.C(23, 6, result));
            listener.onBillingSetupFinished(result);
            return;
        }
        client.i = service.isBillingSupported(3, packageName, "subs") == 0;
        client.k = client.m = client.n = client.o = client.p = true;
        client.service = service;
        client.a = 2;
        client.f_4.l(f.a_2.D(6));
        listener.onBillingSetupFinished(r_2.i);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
        client.service = null;
        client.a = 0;
        listener.onBillingServiceDisconnected();
    }
}
