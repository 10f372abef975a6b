// Stand-in for Google Mobile Ads' internal settings manager (behind MobileAds.initialize), whose
// body StartActivity inlines: c() = the instance; a = lock; b = init-complete listeners, b() = the
// InitializationStatus; c = initializing, d = initialized; e = client lock; f = the client of the
// ads service; a(context) = connect the client; e(context) = initialize. There is no ads service
// here: initialization completes at once, reported on the main thread to every waiting listener.
package j5;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class s2_2 {
    private static s2_2 instance;

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public final Object e = new Object();
    public SettingManagerClient f;

    public static synchronized s2_2 c() {
        if (instance == null) {
            instance = new s2_2();
        }
        return instance;
    }

    public InitializationStatus b() {
        return new InitializationStatus();
    }

    public void a(Context context) {
        if (f == null) {
            f = new SettingManagerClient();
        }
    }

    public void e(Context context) {
        f.initialize();
    }

    /** Called by the client once the ads service has initialized. */
    void initializationComplete() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (a) {
            c = false;
            d = true;
            listeners = new ArrayList<>(b);
            b.clear();
        }
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(b());
        }
    }

    /** Stand-in for the client of the ads service's settings manager. */
    public static class SettingManagerClient {
        private r2_2 initListener;

        public void zzs(r2_2 listener) throws android.os.RemoteException {
            initListener = listener;
        }

        public void zzo(com.google.android.gms.internal.ads.zzboc adapterCreator) throws android.os.RemoteException {
        }

        void initialize() {
            r2_2 listener = initListener;
            if (listener != null) {
                new Handler(Looper.getMainLooper()).post(listener::onInitialized);
            }
        }
    }
}
