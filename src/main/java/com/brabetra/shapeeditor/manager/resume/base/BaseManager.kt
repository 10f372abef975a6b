package com.brabetra.shapeeditor.manager.resume.base

import android.app.Application
import android.content.Context
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.appopen.AppOpenAd
import com.brabetra.shapeeditor.manager.resume.delay.InitialDelay

/**
 * The state of an app-open ad manager: the loaded ad and when it was loaded, whether it is
 * showing, and the initial delay counted from the app's first run.
 */
abstract class BaseManager(val application: Application) : BaseObserver(application) {
    abstract var adRequest: AdRequest
    abstract var orientation: Int

    var initialDelay: InitialDelay = InitialDelay.NONE
    var appOpenAd: AppOpenAd? = null
    var isShowingAd = false
    var loadCallback: AppOpenAd.AppOpenAdLoadCallback? = null
    var loadTime = 0L

    val currentTime: Long
        get() = System.currentTimeMillis()

    /** An ad is loaded and not yet expired (an app-open ad is good for four hours). */
    fun isAdAvailable(): Boolean = appOpenAd != null && currentTime - loadTime < 4 * 3_600_000L

    /** The initial delay has passed since the first run, which is recorded on the first call. */
    fun isInitialDelayOver(): Boolean {
        val prefs = application.getSharedPreferences("resume_open_ad", Context.MODE_PRIVATE)
        var firstRunTime = prefs.getLong("first_run_time", 0L)
        if (firstRunTime == 0L) {
            firstRunTime = currentTime
            prefs.edit().putLong("first_run_time", firstRunTime).apply()
        }
        return currentTime - firstRunTime >= initialDelay.delayMillis
    }
}
