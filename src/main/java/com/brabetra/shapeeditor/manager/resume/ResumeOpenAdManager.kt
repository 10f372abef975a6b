package com.brabetra.shapeeditor.manager.resume

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Application
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.appopen.AppOpenAd
import com.brabetra.shapeeditor.manager.AdsManager
import com.brabetra.shapeeditor.manager.SharedPreferencesManager
import com.brabetra.shapeeditor.manager.resume.base.BaseManager
import com.brabetra.shapeeditor.manager.resume.delay.DelayType
import com.brabetra.shapeeditor.manager.resume.delay.InitialDelay
import com.brabetra.shapeeditor.manager.resume.logs.logDebug
import com.brabetra.shapeeditor.manager.resume.logs.logError

/**
 * Only initialize() builds an instance. Building one registers it with the process lifecycle, so
 * resume handling begins right away.
 */
class ResumeOpenAdManager @JvmOverloads private constructor(
    application: Application,
    initialDelay: InitialDelay,
    // The Ad Unit Id you got from Google's AdMob.
    var adUnitId: String,
    // The ad request, by default, an 'AdRequest' object is created but you can change this to your liking
    override var adRequest: AdRequest = AdRequest.Builder().build(),
    // The screen orientation for the Ad, by default it is in 'Portrait' mode, but you can change this to your liking.
    override var orientation: Int = AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT
) : BaseManager(application), LifecycleObserver {
    companion object {
        // Instance of the ResumeOpenAdManager, use it to access most of the functions of the ResumeOpenAdManager.
        @SuppressLint("StaticFieldLeak")
        var appOpenManager: ResumeOpenAdManager? = null

        /**
         * Call this at your Application class to initialize your App-Open Ad.
         *
         * @param myApplication: An instance of your Application Class
         * @param initialDelay: Your App-Open Ad Initial Delay, see: [InitialDelay] for details.
         * @param adUnitId: The Ad Unit Id you got from Google's AdMob.
         * @param adRequest: The ad request, by default, an 'AdRequest' object is created but you can change this to your liking
         * @param orientation: The screen orientation for the Ad
         */
        fun initialize(
            myApplication: Application,
            initialDelay: InitialDelay,
            adUnitId: String,
            adRequest: AdRequest = AdRequest.Builder().build(),
            orientation: Int = AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT
        ) {
            // Later calls are ignored, and their arguments are dropped; the first instance keeps
            // its settings.
            if (appOpenManager == null) {
                appOpenManager = ResumeOpenAdManager(
                    myApplication,
                    initialDelay,
                    adUnitId,
                    adRequest,
                    orientation
                )
            }
        }
        /**
         * While true, showAdIfAvailable skips show(). Nothing in this class resets it.
         */
        @JvmField
        var isRewardedClicked = false
    }
    /**
     * Time of the last process ON_PAUSE in milliseconds. 0 means no pause is pending.
     */
    var startTime = 0L

    var isEnabledNoAdsBoolean = false


    init {
        // Registering the 'ResumeOpenAdManager' Class as Observer.
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        this.initialDelay = initialDelay
    }

    // Request an Ad
    private fun fetchAd() {
        // Returns early if an ad is cached or the no-ads flag is on, so with the flag on no ad is
        // loaded.
        if (isAdAvailable() || isEnabledNoAdsBoolean) {
            return
        }

        loadAd()
        logDebug("A pre-cached Ad was not available, loading one.")
    }

    private fun getFullScreenContentCallback(): FullScreenContentCallback {
        return object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                // Ad was dismissed, dereference the Ad, and request another Ad for next time.
                appOpenAd = null
                // Must be cleared, or the !isShowingAd check blocks every later show.
                isShowingAd = false
                // Request again..
                fetchAd()
            }

            /**
             * On failure, appOpenAd and isShowingAd are left as they are and nothing is refetched.
             * The next resume retries with the same ad.
             */
            override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                logError("Ad Failed To Show Full-Screen Content: ${adError.message}")
            }

            // Ad is being displayed full screen
            override fun onAdShowedFullScreenContent() {
                isShowingAd = true
            }
        }
    }


    // Request an Ad
    private fun loadAd() {
        // Setting up our App-Open AD Load Callback
        loadCallback = object : AppOpenAd.AppOpenAdLoadCallback() {
            // No retry here. The next load happens on a later resume path.
            override fun onAdFailedToLoad(loadError: LoadAdError) {
                super.onAdFailedToLoad(loadError)
                logError("Ad Failed To Load, Reason: ${loadError.responseInfo}")
            }

            override fun onAdLoaded(ad: AppOpenAd) {
                appOpenAd = ad
                // Saving the Ad load time.
                loadTime = currentTime
                logDebug("Ad Loaded")

            }
        }
        // Requesting the Ad Based on the users inputted options.
        AppOpenAd.load(application, adUnitId, adRequest, orientation, loadCallback as AppOpenAd.AppOpenAdLoadCallback)

    }


    // ********** LifeCycle Start **********
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    private fun onStart() {
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private fun onPause() {
        Log.d("MediationModule", "TimeManager Resume App paused at" + System.currentTimeMillis())
        // ProcessLifecycleOwner reports ON_PAUSE only when the whole app leaves the foreground,
        // not on switches between activities.
        startTime = System.currentTimeMillis()

    }

    // When the app comes back to the foreground, we check if there is an Ad available and if it is not showing in that case we show it.
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private fun onResume() {

        // The resume logic runs only while the stored "is_ads_enabled" boolean is false.
        if ( !SharedPreferencesManager.getInstance().getBoolean("is_ads_enabled"))
        {
            var backTime = System.currentTimeMillis()
            // Skips the first resume after launch, because no pause has been recorded yet.
            if(startTime > 0){
                // Whole seconds, truncated. For example, paused at 10_000 ms and back at 45_500 ms
                // gives 35. With a threshold of 30, the ad is shown.
                val timeDiff = (backTime - startTime) / 1000
                Log.d("MediationModule", "TimeManager Resume startTime Secs: " + startTime)
                Log.d("MediationModule", "TimeManager Resume backTime Secs: " + backTime)
                Log.d("MediationModule", "TimeManager Resume backTime diff: " + timeDiff)

                if(timeDiff >= AdsManager.mResumeAdSecRemoteConfig){
                    showAdIfAvailable()
                }else{
                    // Reset only on this short-absence path. After a long absence, startTime stays
                    // set until the next pause overwrites it.
                    startTime = 0L
                    if (!isAdAvailable())
                        fetchAd()
                }

            }

        }


    }

    // Show the Ad, only if the Ad is not already being shown.
    private fun showAdIfAvailable() {
        Log.d("MediationModule", "appOpenAd: ${appOpenAd?.getAdUnitId()}")
        Log.d("MediationModule", "isShowingAd: ${isShowingAd}")
        Log.d("MediationModule", "isAdAvailable: ${isAdAvailable()}")
        Log.d("MediationModule", "isInitialDelayOver: ${isInitialDelayOver()}")

        // All three checks must pass. If any fails, the else branch may fetch instead of show.
        if (!isShowingAd && isAdAvailable() && isInitialDelayOver()) {
            Log.d("MediationModule", "loading.......: ")

            // Attached before show() so that a dismissal clears the ad and triggers a refetch.
            appOpenAd?.fullScreenContentCallback = getFullScreenContentCallback()
            val currentActivity: Activity? = currentActivity
            if (currentActivity != null){
                val componentName = currentActivity.componentName
                // Compares the fully qualified class name, so the ad is never shown over
                // StartActivity.
                if (componentName?.className!="com.brabetra.shapeeditor.StartActivity")
                {
                    if (!isRewardedClicked)
                    {
                        appOpenAd?.show(currentActivity)
                    }
                    else{
                        Log.d("MediationModule", "not showing Ad because on Rewarded")

                    }

                }
                else{
                    Log.d("MediationModule", "not showing Ad because on StartActivity")

                }

            }

        } else {
            Log.d("MediationModule", "ResumeOpenAd Ad not available fetching ad")
            if (!isInitialDelayOver()) logDebug("The Initial Delay period is not over yet.")
            // With a DAYS delay, no fetch happens until the delay is over. Other delay types fetch
            // regardless.
            if (initialDelay.delayPeriodType != DelayType.DAYS || (initialDelay.delayPeriodType == DelayType.DAYS && isInitialDelayOver())) fetchAd()
        }
    }

    /**
     * The flag's only effect in this class is in fetchAd's early-return check.
     */
    public fun isEnabledNoAds():Boolean
    {
        return isEnabledNoAdsBoolean
    }

    public fun setEnabledNoAds(isEnabledNoAds:Boolean)
    {
        isEnabledNoAdsBoolean = isEnabledNoAds
    }
}
