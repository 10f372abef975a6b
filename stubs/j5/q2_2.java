// Stand-in for Google Mobile Ads' internal task that initializes the SDK on a background thread.
package j5;

import android.content.Context;

public class q2_2 implements Runnable {
    private final s2_2 manager;
    private final Context context;

    public q2_2(s2_2 manager, Context context, int kind) {
        this.manager = manager;
        this.context = context;
    }

    @Override
    public void run() {
        manager.e(context);
    }
}
