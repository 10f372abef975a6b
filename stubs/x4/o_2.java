// Stand-in for Firebase Remote Config's continuation after storing defaults: i = a
// SuccessContinuation that ends in an empty result.
package x4;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

public final class o_2 {
    public static final SuccessContinuation<ConfigContainer, Void> i = container -> Tasks.forResult(null);

    private o_2() {
    }
}
