// Stand-in for Play Core's review service: a = the connection to the Play Store's review service,
// null because no Play Store is installed here (so a review request fails at once); b = package
// name; c = logger.
package k8;

import android.content.Context;

import l1.c_2;

public class i_2 {
    public static final c_2 c = new c_2("PlayCore");

    public final ReviewServiceConnection a = null;
    public final String b;

    public i_2(Context context) {
        this.b = context.getPackageName();
    }

    /** The bound review service; b(request, source) runs a request on it. Never created here. */
    public abstract static class ReviewServiceConnection {
        public abstract void b(Runnable request, n8.k_2<?> completionSource);
    }
}
