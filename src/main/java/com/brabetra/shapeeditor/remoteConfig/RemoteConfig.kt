package com.brabetra.shapeeditor.remoteConfig

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.os.Build
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.remoteconfig.internal.b_2
import com.brabetra.shapeeditor.R
import com.brabetra.shapeeditor.manager.AdsManager
import d9.r_2
import org.json.JSONException
import org.json.JSONObject
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import r8.f_2
import x4.o_2
import ya.d_2
import ya.j_2
import ya.m_2
import za.g_2
import java.io.IOException

object RemoteConfig {

    /**
     * Returns the config at once; fetched values reach AdsManager later, from the completion
     * listener on config.a().
     */
    fun getRemoteconfig(): d_2 {

        val firebaseApp = f_2.c()
        firebaseApp.a()
        val config = firebaseApp.d.a(m_2::class.java).a("firebase")

        val fetchIntervalInSeconds = 60L
        val settingsBuilder = j_2.b_2()
        settingsBuilder.a(fetchIntervalInSeconds)
        val configSettings = j_2(settingsBuilder, null)
        Tasks.call(config.c, v2.d_2(config, configSettings, 1))

        // Read the default key/value entries from the defaults XML resource
        val context: Context = config.a
        // Filled from R.xml.remote_config_defaults. If parsing fails partway, the entries read
        // before the error are kept.
        val defaults = HashMap<String, String>()
        try {
            val resources: Resources? = context.resources
            if (resources == null) {
                Log.e(
                    "FirebaseRemoteConfig",
                    "Could not find the resources of the current context while trying to set defaults from an XML."
                )
            } else {
                val xml: XmlResourceParser = resources.getXml(R.xml.remote_config_defaults)
                var eventType = xml.eventType
                var tagName: String? = null
                var key: String? = null
                var value: String? = null
                // Expects entry elements that each hold one key tag and one value tag. Text goes
                // to whichever tag opened last.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        if (xml.name == "entry") {
                            // An entry missing its key or its value is skipped with a warning and
                            // is not stored.
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Reset here so one entry's key or value never carries over into the
                            // next entry.
                            key = null
                            value = null
                        }
                        // Cleared on every end tag, so whitespace between tags is not taken as a
                        // key or value.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        when (tagName) {
                            "key" -> key = xml.text
                            "value" -> value = xml.text
                            else -> Log.w(
                                "FirebaseRemoteConfig",
                                "Encountered an unexpected tag while parsing the defaults XML."
                            )
                        }
                    }
                    eventType = xml.next()
                }
            }
        } catch (e: XmlPullParserException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        // Null when the JSON conversion fails; the defaults are then not applied at all.
        val parsedDefaults = try {
            val containerBuilder = b_2.b()
            containerBuilder.a = JSONObject(defaults as Map<*, *>)
            containerBuilder.a()
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult<Void?>(null)
            null
        }

        parsedDefaults?.let { parsedConfigs ->
            config.f.c(parsedConfigs)
                .onSuccessTask(r_2.INSTANCE, o_2.i)
        }
        config.a().addOnCompleteListener { task ->
            onRemoteConfigFetched(config, task)
        }
        return config
    }

    private fun onRemoteConfigFetched(
        remoteConfig: d_2,
        task: Task<*>
    ) {
        // On failure nothing is assigned, so AdsManager keeps whatever values it held before.
        if (task.isSuccessful) {
            val updated = task.result as Boolean?
            AdsManager.mInstertialCountRemoteConfig =
                remoteConfig.d(AppConstants.Config_VALUE_COUNT).toInt()
            AdsManager.mInstertialSecRemoteConfig =
                remoteConfig.d(AppConstants.Config_VALUE_SEC).toInt()
            AdsManager.mResumeAdSecRemoteConfig =
                remoteConfig.d(AppConstants.Config_VALUE_RESUME_AD_SEC).toInt()

            // Resolve the boolean value from the activated configs, falling back to the defaults
            val continueWithAdsKey = AppConstants.Config_VALUE_CONTINUE_WITH_ADS
            val handler = remoteConfig.h
            val activatedString = g_2.f(handler.c, continueWithAdsKey)
            // The activated value is checked first against the true and false patterns. Otherwise
            // the default string is used, and a missing or unmatched default gives false.
            AdsManager.mContinueWithAdscRemoteConfig = when {
                activatedString != null && g_2.e.matcher(activatedString).matches() -> {
                    handler.a(continueWithAdsKey, g_2.b(handler.c))
                    true
                }
                activatedString != null && g_2.f.matcher(activatedString).matches() -> {
                    handler.a(continueWithAdsKey, g_2.b(handler.c))
                    false
                }
                else -> {
                    val defaultString = g_2.f(handler.d, continueWithAdsKey)
                    when {
                        defaultString == null -> {
                            g_2.g(continueWithAdsKey, "Boolean")
                            false
                        }
                        g_2.e.matcher(defaultString).matches() -> true
                        else -> {
                            // A default matching neither pattern also resolves to false.
                            if (!g_2.f.matcher(defaultString).matches()) {
                                g_2.g(continueWithAdsKey, "Boolean")
                            }
                            false
                        }
                    }
                }
            }


            // Only the value dump is limited to API 24 and above; the assignments above run on
            // every version.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val remoteConfigHashmap =
                    remoteConfig.b() as HashMap<*, *>
                for (hashMap in remoteConfigHashmap.entries) {
                    val key = hashMap.key as String
                    val valueHandler = remoteConfig.h
                    val activatedValue = g_2.c(valueHandler.c, key)
                    // Activated value first, then the default, else 0.0. The log truncates it with
                    // toInt, so 2.9 shows as 2.
                    val doubleValue: Double = if (activatedValue != null) {
                        valueHandler.a(key, g_2.b(valueHandler.c))
                        activatedValue
                    } else {
                        g_2.c(valueHandler.d, key) ?: run {
                            g_2.g(key, "Double")
                            0.0
                        }
                    }
                    Log.e("MediationModule", "All remoteConfig values = $key - ${doubleValue.toInt()}")
                }
            }


        } else {
            Log.e("MediationModule","RemoteConfig - ERROR fetching ..")
            Log.e("MediationModule","RemoteConfig - ERROR fetching .." + task.exception)


        }
    }
}
