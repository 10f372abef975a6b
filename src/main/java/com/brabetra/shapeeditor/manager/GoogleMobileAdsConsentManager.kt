/*
 * Runs the ad consent flow for one activity and starts the ad managers once ads may be requested.
 * The init block fetches the consent information that the two Boolean properties read each time
 * they are accessed. gatherConsent asks for a consent update, using an EEA test geography and this
 * device's hashed ID in debug mode. It then reports completion at once or loads and shows a form.
 * requestConsent runs that flow without debug settings.
 */
package com.brabetra.shapeeditor.manager

import android.app.Activity
import android.provider.Settings
import android.util.Log
import com.google.android.gms.internal.consent_sdk.zzbg
import com.google.android.gms.internal.consent_sdk.zzc
import com.google.android.gms.internal.consent_sdk.zzct
import com.brabetra.shapeeditor.MyApplication
import com.google.android.ump.ConsentDebugSettings
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.ConsentRequestParameters
import com.google.android.ump.FormError
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.util.Locale

class GoogleMobileAdsConsentManager(private val activity: Activity) {
    private val TAG = GoogleMobileAdsConsentManager::class.simpleName
    /**
     * Assigned only in the init block at the end of the class, which runs after TAG is set.
     */
    private val consentInformation: ConsentInformation

    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    fun interface OnConsentGatheringCompleteListener {
        fun consentGatheringComplete(error: FormError?)
    }

    /**
     * Completion reaches the listener through the form-dismissal path on success, or through the
     * update-failure callback; isDebug only changes the request parameters.
     */
    fun gatherConsent(
        onConsentGatheringCompleteListener: OnConsentGatheringCompleteListener,
        isDebug: Boolean
    ) {

        val params: ConsentRequestParameters

        if (isDebug) {
            val androidId = Settings.Secure.getString(activity.contentResolver, Settings.Secure.ANDROID_ID)
            // The upper-case MD5 hex of the Android ID is registered as a test device below and
            // logged so it can be read from logcat.
            val md5 = md5(androidId).uppercase(Locale.getDefault())
            Log.i("Skype=", md5)

            val debugSettings = ConsentDebugSettings.Builder(activity).apply {
                // Forcing the EEA geography makes the consent service treat this device as needing
                // consent wherever it actually is.
                setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA)
                addTestDeviceHashedId(md5)
            }.build()

            params = ConsentRequestParameters.Builder().apply {
                setTagForUnderAgeOfConsent(false)
                setConsentDebugSettings(debugSettings)
            }.build()
        } else {
            params = ConsentRequestParameters.Builder().apply {
                setTagForUnderAgeOfConsent(false)
            }.build()
        }
        consentInformation.requestConsentInfoUpdate(
            activity,
            params,
            {
                // Both branches below report through this adapter, so the caller's listener is the
                // single place results arrive.
                val dismissedListener = ConsentForm.OnConsentFormDismissedListener { loadAndShowError -> onConsentGatheringCompleteListener.consentGatheringComplete(loadAndShowError) }
                // No form is needed when ads can already be requested
                if (zzc.zza(activity).zzb().canRequestAds()) {
                    dismissedListener.onConsentFormDismissed(null)
                } else {
                    val consentFormLoader = zzc.zza(activity).zzc()
                    zzct.zza()
                    // A form load failure goes to the same dismissed listener, so the caller sees
                    // it as a completion carrying that error.
                    consentFormLoader.zzb(zzbg(activity, dismissedListener)) { loadError -> dismissedListener.onConsentFormDismissed(loadError) }
                }
            },
            { requestConsentError -> onConsentGatheringCompleteListener.consentGatheringComplete(requestConsentError) })
    }

    /**
     * Returns 32 lowercase hex digits for the UTF-8 bytes of s, or an empty string if MD5 is
     * unavailable.
     */
    private fun md5(s: String): String {
        try {
            // Create MD5 Hash
            val digest = MessageDigest.getInstance("MD5")
            digest.update(s.toByteArray())
            val messageDigest = digest.digest()

            // Create Hex String
            val hexString = StringBuffer()
            // Masking with 0xFF keeps signed bytes positive, so byte -1 gives "ff" rather than
            // "ffffffff"; each byte takes two digits, so byte 10 gives "0a".
            for (i in messageDigest) hexString.append(String.format("%02x", 0xFF and i.toInt()))
            return hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            e.printStackTrace()
        }
        return ""
    }

    /**
     * False both when the status is NOT_REQUIRED and when it is still UNKNOWN.
     */
    val isPrivacyOptionsRequired: Boolean
        get() = consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED


    fun requestConsent() {
        gatherConsent(
            { error ->
                if (error != null) {
                    // Consent not obtained in current session.
                    Log.w(TAG, String.format("%s: %s", error.errorCode, error.message))
                }

                // Checked even after an error, since consent stored in an earlier session can
                // still allow ads.
                if (canRequestAds) {
                    AdsManager.getInstance().initialize(activity)
                    OpenAdManager.getInstance().initialize(MyApplication.getInstance())
                    Log.d("ADCONSENT", "counter 2")
                }

                if (isPrivacyOptionsRequired) {
                }
            }, false)


        if (canRequestAds) {
        }
    }

    /**
     * Presents the form on the activity passed here, not on the one held by this manager.
     */
    fun showPrivacyOptionsForm(
        activity: Activity,
        onConsentFormDismissedListener: ConsentForm.OnConsentFormDismissedListener
    ) {
        zzc.zza(activity).zzc().zze(activity, onConsentFormDismissedListener)
    }

    init {
        consentInformation = zzc.zza(activity).zzb()
    }
}
