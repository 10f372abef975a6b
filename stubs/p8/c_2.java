// Stand-in for Google UMP's ConsentInformation. Here consent is never required: the first consent
// info update succeeds and records "not required" (kept in the app's preferences, as UMP keeps its
// state), after which ads can be requested.
package p8;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public class c_2 {
    private final SharedPreferences preferences;

    public c_2(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences("consent_sdk", Context.MODE_PRIVATE);
    }

    private boolean infoObtained() {
        return preferences.getBoolean("consent_info_obtained", false);
    }

    public boolean canRequestAds() {
        return infoObtained();
    }

    public c_3 getPrivacyOptionsRequirementStatus() {
        return infoObtained() ? c_3.NOT_REQUIRED : c_3.UNKNOWN;
    }

    public void requestConsentInfoUpdate(Activity activity, d_2 params, b_2 onSuccess, a_2 onFailure) {
        preferences.edit().putBoolean("consent_info_obtained", true).apply();
        onSuccess.onConsentInfoUpdateSuccess();
    }

    /** OnConsentInfoUpdateFailureListener. */
    public interface a_2 {
        void onConsentInfoUpdateFailure(e_2 formError);
    }

    /** OnConsentInfoUpdateSuccessListener. */
    public interface b_2 {
        void onConsentInfoUpdateSuccess();
    }

    /** PrivacyOptionsRequirementStatus. */
    public enum c_3 {
        UNKNOWN, NOT_REQUIRED, REQUIRED
    }
}
