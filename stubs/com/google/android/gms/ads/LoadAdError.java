// Stand-in for Google Mobile Ads' LoadAdError. Here every load ends in NO_FILL (code 3): no ad
// server is reached, so there is no response info either.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public static final int ERROR_CODE_NO_FILL = 3;

    public LoadAdError(int code, String message, String domain) {
        super(code, message, domain);
    }

    public ResponseInfo getResponseInfo() {
        return null;
    }

    /**
     * Not in the real SDK: how every stand-in load ends. Like the SDK, it answers later on the
     * main thread, never inside the load call.
     */
    public static void reportNoFill(Consumer consumer) {
        new Handler(Looper.getMainLooper()).post(() ->
                consumer.accept(new LoadAdError(ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads")));
    }

    /** Receives the failure of a stand-in load. */
    public interface Consumer {
        void accept(LoadAdError error);
    }
}
