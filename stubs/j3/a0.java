// Stand-in for Google Mobile Ads' internal task that initializes the SDK on a background thread
// (it shares its package with billing, but is unrelated to it).
package j3;

import android.content.Context;

import j5.s2_2;

public class a0 implements Runnable {
    private final s2_2 manager;
    private final Context context;

    public a0(s2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
