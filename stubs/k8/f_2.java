// Stand-in for Play Core's ReviewManager implementation: a = its review service, b = main-thread Handler.
package k8;

import android.os.Handler;
import android.os.Looper;

public class f_2 {
    public final i_2 a;
    public final Handler b = new Handler(Looper.getMainLooper());

    public f_2(i_2 service) {
        this.a = service;
    }
}
