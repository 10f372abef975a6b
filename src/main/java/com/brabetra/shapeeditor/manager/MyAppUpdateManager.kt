package com.brabetra.shapeeditor.manager

import android.app.Activity
import android.util.Log
import c8.b_2
import c8.c_2
import c8.d_2
import c8.e_2
import c8.j_2
import n8.f_2

class MyAppUpdateManager(private val activity: Activity) {
    private val TAG = MyAppUpdateManager::class.simpleName
    private var appUpdateManager: b_2
    private val listener: g8.b_2

    init {
        // Creates the shared update component once, then takes the update manager from it
        val factory = synchronized(d_2::class.java) {
            if (d_2.a == null) {
                val builder = e3.d_2(9)
                // Falls back to the activity when applicationContext is null.
                val appUpdateModule = j_2(activity.applicationContext ?: activity)
                builder.a = appUpdateModule
                d_2.a = e_2(appUpdateModule)
            }
            d_2.a
        }
        appUpdateManager = factory.a.zza_3() as b_2
        listener = g8.b_2 { state ->
            if (state.c() == 11) {
                Log.d(TAG, "An update has been downloaded")
                appUpdateManager.a()
            } else if (state.c() == 6) {
                Log.d(TAG, "An update has been CANCELED")
                activity.finish()
            }
        }
    }


    //Check if there is an update available
    fun checkUpdate() {
        val appUpdateInfoTask = appUpdateManager.b()
        Log.d(TAG, "Checking for updates")
        appUpdateInfoTask.b(f_2.a) { result ->
            if ((result.a == 2) && (result.a(c_2.c(0)) != null)) {
                Log.d(TAG, "Update available")
                appUpdateManager.d(listener)
                appUpdateManager.c(result, 0, activity, REQUEST_CODE)
            } else {
                Log.d(TAG, "No Update available")
            }
        }
    }

    fun restartUpdateFlow() {
        val appUpdateInfoTask = appUpdateManager.b()
        appUpdateInfoTask.b(f_2.a) { appUpdateInfo ->
            if (appUpdateInfo.a == 3) {
                //If an in-app update is already running, resume the update.
                appUpdateManager.c(
                    appUpdateInfo,
                    1,
                    activity,
                    REQUEST_CODE
                )
            }
        }
    }

    companion object {
        /**
         * Both flows use this code, so their results arrive under the same request code.
         */
        val REQUEST_CODE = 101
    }
}
