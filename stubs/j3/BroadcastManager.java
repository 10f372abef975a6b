// Stand-in for Play Billing's broadcast manager: the purchases-updated listener (a), the context
// (b) and the receiver (c) that passes the Play Store's purchase broadcasts to the listener.
package j3;

import android.content.Context;

public class BroadcastManager {
    public final PurchasesUpdatedListener a;
    public final Context b;
    public final u_2 c;

    BroadcastManager(Context context, PurchasesUpdatedListener listener) {
        this.a = listener;
        this.b = context;
        this.c = new u_2(this);
    }
}
