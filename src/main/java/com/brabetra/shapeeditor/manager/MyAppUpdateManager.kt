/*
 * Checks for Play in-app updates and runs them for one activity. Construction takes an
 * AppUpdateManager from a shared component that is created once, and prepares an install-state
 * listener. checkUpdate starts a flexible update when one is available and allowed. It registers
 * the listener first, so a finished download triggers completeUpdate and a cancelled one closes
 * the activity. restartUpdateFlow resumes an immediate update already in progress.
 */
package com.brabetra.shapeeditor.manager

import android.app.Activity
import android.util.Log
import c8.d_2
import c8.e_2
import c8.j_2
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.InstallStateUpdatedListener
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.InstallStatus
import com.google.android.play.core.install.model.UpdateAvailability
import com.google.android.play.core.tasks.TaskExecutors

class MyAppUpdateManager(private val activity: Activity) {
    private val TAG = MyAppUpdateManager::class.simpleName
    private val appUpdateManager: AppUpdateManager
    private val listener: InstallStateUpdatedListener

    init {
        // Creates the shared update component once, then takes the update manager from it
        val factory = synchronized(d_2::class.java) {
            // The null check runs while holding the lock on the d_2 class, so concurrent
            // constructions build at most one instance and later managers reuse it.
            if (d_2.a == null) {
                val builder = e3.d_2(9)
                // Falls back to the activity only when applicationContext is null.
                val appUpdateModule = j_2(activity.applicationContext ?: activity)
                builder.a = appUpdateModule
                d_2.a = e_2(appUpdateModule)
            }
            d_2.a
        }
        appUpdateManager = factory.a.zza_3() as AppUpdateManager
        listener = InstallStateUpdatedListener { state ->
            if (state.installStatus() == InstallStatus.DOWNLOADED) {
                Log.d(TAG, "An update has been downloaded")
                // completeUpdate installs the downloaded update and restarts the app.
                appUpdateManager.completeUpdate()
            } else if (state.installStatus() == InstallStatus.CANCELED) {
                Log.d(TAG, "An update has been CANCELED")
                activity.finish()
            }
        }
    }


    //Check if there is an update available
    fun checkUpdate() {
        val appUpdateInfoTask = appUpdateManager.getAppUpdateInfo()
        Log.d(TAG, "Checking for updates")
        // Handling runs on the main thread, where the update flow's UI is started.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { result ->
            if ((result.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE) && result.isUpdateTypeAllowed(AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))) {
                Log.d(TAG, "Update available")
                // Registering before starting the flow lets this flow's download states reach the
                // listener.
                appUpdateManager.registerListener(listener)
                appUpdateManager.startUpdateFlowForResult(result, AppUpdateType.FLEXIBLE, activity, REQUEST_CODE)
            } else {
                Log.d(TAG, "No Update available")
            }
        }
    }

    fun restartUpdateFlow() {
        val appUpdateInfoTask = appUpdateManager.getAppUpdateInfo()
        // Unlike checkUpdate, this resumes with the IMMEDIATE type and registers no listener.
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { appUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                //If an in-app update is already running, resume the update.
                appUpdateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    AppUpdateType.IMMEDIATE,
                    activity,
                    REQUEST_CODE
                )
            }
        }
    }

    companion object {
        /**
         * Passed to startUpdateFlowForResult, so the activity's result callback receives 101 for
         * update flows.
         */
        val REQUEST_CODE = 101
    }
}
