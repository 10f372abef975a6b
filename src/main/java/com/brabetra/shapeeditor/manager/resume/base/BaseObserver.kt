package com.brabetra.shapeeditor.manager.resume.base

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Registers itself in init. currentActivity tracks the last activity that was started or resumed.
 */
open class BaseObserver(application: Application) : Application.ActivityLifecycleCallbacks {


    init {
        // Register this activity life cycle like a Observer to Application.
        registerActivityLifecycleCallbacks(application)
    }

    // Getting the current Activity.
    var currentActivity: Activity? = null

    private fun registerActivityLifecycleCallbacks(application: Application) {
        application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        // Set on start as well as resume, so it is available before onResume runs.
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivityDestroyed(activity: Activity) {
        // Cleared only when the current activity itself is destroyed. It then stays null until
        // the next start or resume.
        if (currentActivity == activity) currentActivity = null
    }

    override fun onActivitySaveInstanceState(
        activity: Activity, outState: Bundle
    ) {
    }
}
