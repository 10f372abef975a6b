// Stand-in for Firebase Crashlytics (FirebaseCrashlytics.getInstance().recordException). There is
// no crash reporting backend here: recorded exceptions go to the device log.
package crashreport;

import android.util.Log;

public final class CrashReporter {
    private static final CrashReporter INSTANCE = new CrashReporter();

    private CrashReporter() {
    }

    public static CrashReporter getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        Log.e("CrashReporter", "Non-fatal exception recorded", throwable);
    }
}
