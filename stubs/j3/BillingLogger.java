// Stand-in for Play Billing's event logger: failures (k) and successes (l) go to the device log.
package j3;

import android.util.Log;

public class BillingLogger {
    public void k(f.a_2 event) {
        Log.w("BillingLogger", String.valueOf(event));
    }

    public void l(f.a_2 event) {
        Log.v("BillingLogger", String.valueOf(event));
    }
}
