// Stand-in for Play Core's review-info request to the review service. It would only run over a
// connection to the Play Store, which does not exist here; it fails the request if run.
package k8;

import com.google.android.play.core.review.ReviewException;

import n8.k_2;

public class g_2 implements Runnable {
    private final k_2<?> completionSource;

    public g_2(i_2 service, k_2<?> completionSource, k_2<?> resultSource) {
        this.completionSource = completionSource;
    }

    @Override
    public void run() {
        completionSource.a.g(new ReviewException(-1));
    }
}
