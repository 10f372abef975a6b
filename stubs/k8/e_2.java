// Stand-in for Play Core's review-flow ResultReceiver: completes the flow task when the review
// dialog reports back.
package k8;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import n8.k_2;

public class e_2 extends ResultReceiver {
    private final k_2<Object> completionSource;

    @SuppressWarnings("unchecked")
    public e_2(Handler handler, k_2<?> completionSource) {
        super(handler);
        this.completionSource = (k_2<Object>) completionSource;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        completionSource.a.f(null);
    }
}
