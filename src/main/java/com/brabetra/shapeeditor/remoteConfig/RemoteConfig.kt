/*
 * Sets up Firebase Remote Config step by step. It applies a 60-second minimum fetch interval,
 * parses key/value defaults from an XML resource into the default cache, and then starts a
 * fetch-and-activate. When that task completes, onRemoteConfigFetched copies three numeric keys
 * and one boolean key into static fields on AdsManager. On Android N and later it also logs every
 * known key as a number.
 */
package com.brabetra.shapeeditor.remoteConfig

import android.content.Context
import android.content.res.Resources
import android.content.res.XmlResourceParser
import android.os.Build
import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.concurrent.FirebaseExecutors
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.firebase.remoteconfig.RemoteConfigComponent
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.brabetra.shapeeditor.R
import com.brabetra.shapeeditor.manager.AdsManager
import org.json.JSONException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import x4.o_2
import java.io.IOException

/**
 * Holds no state of its own; each getRemoteconfig call re-applies the settings, re-parses the
 * defaults and starts a new fetch.
 */
object RemoteConfig {

    /**
     * Returns the config at once; fetched values reach AdsManager later, from the completion
     * listener on config.fetchAndActivate().
     */
    fun getRemoteconfig(): FirebaseRemoteConfig {

        val firebaseApp = FirebaseApp.getInstance()
        // Looks up the config instance registered under the "firebase" namespace on the default
        // app; FirebaseApp.getInstance throws IllegalStateException if that app was never
        // initialized.
        val config = firebaseApp.get(RemoteConfigComponent::class.java).get("firebase")

        // A fetch within 60 seconds of the last successful one is served from the local cache and
        // does not reach the backend.
        val fetchIntervalInSeconds = 60L
        val settingsBuilder = FirebaseRemoteConfigSettings.Builder()
        settingsBuilder.setMinimumFetchIntervalInSeconds(fetchIntervalInSeconds)
        val configSettings = settingsBuilder.build()
        // Tasks.call queues the callable on the config's executor and returns without waiting for
        // it.
        Tasks.call(config.executor, v2.d_2(config, configSettings, 1))

        // Read the default key/value entries from the defaults XML resource
        val context: Context = config.context
        val defaults = HashMap<String, String>()
        try {
            val resources: Resources? = context.resources
            // With no resources the map stays empty, and the code below still builds and stores a
            // container from it.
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
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        // Every start tag becomes the current tag, so text is sorted by the
                        // innermost open element.
                        tagName = xml.name
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // At the close of an entry the pair is stored only if both parts were
                        // seen. For example, an entry with key a and value 1 gives defaults["a"] =
                        // "1", and a later entry with key a overwrites it.
                        if (xml.name == "entry") {
                            if (key != null && value != null) {
                                defaults[key] = value
                            } else {
                                Log.w(
                                    "FirebaseRemoteConfig",
                                    "An entry in the defaults XML has an invalid key and/or value tag."
                                )
                            }
                            // Resetting here stops a next entry that lacks a key or value from
                            // reusing the previous entry's text.
                            key = null
                            value = null
                        }
                        // Clearing on every end tag means text after a closing tag is not
                        // attributed to that tag.
                        tagName = null
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        // Text under any tag other than key or value is logged and dropped.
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
            // The map is filled in place, so entries parsed before the error are kept and still
            // used below.
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        } catch (e: IOException) {
            Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e)
        }

        val parsedDefaults = try {
            val containerBuilder = ConfigContainer.newBuilder()
            containerBuilder.replaceConfigsWith(defaults)
            containerBuilder.build()
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult<Void?>(null)
            null
        }

        // Runs only when the container was built; the put returns a Task that is not awaited, so
        // it may still be pending when fetchAndActivate starts.
        parsedDefaults?.let { parsedConfigs ->
            config.defaultConfigsCache.put(parsedConfigs)
                .onSuccessTask(FirebaseExecutors.directExecutor(), o_2.i)
        }
        // The listener is registered without an executor, so it runs on the main thread.
        config.fetchAndActivate().addOnCompleteListener { task ->
            onRemoteConfigFetched(config, task)
        }
        // AdsManager fields read right after this call still hold their earlier values until the
        // listener has run.
        return config
    }

    private fun onRemoteConfigFetched(
        remoteConfig: FirebaseRemoteConfig,
        task: Task<*>
    ) {
        // Only a successful task changes AdsManager; on failure its fields keep whatever they held
        // before.
        if (task.isSuccessful) {
            // getLong gives 0 for a key found in neither cache, and toInt keeps only the low 32
            // bits: 3 stays 3, while 4294967297 becomes 1.
            AdsManager.mInstertialCountRemoteConfig =
                remoteConfig.getLong(AppConstants.Config_VALUE_COUNT).toInt()
            AdsManager.mInstertialSecRemoteConfig =
                remoteConfig.getLong(AppConstants.Config_VALUE_SEC).toInt()
            AdsManager.mResumeAdSecRemoteConfig =
                remoteConfig.getLong(AppConstants.Config_VALUE_RESUME_AD_SEC).toInt()

            // Resolve the boolean value from the activated configs, falling back to the defaults
            val continueWithAdsKey = AppConstants.Config_VALUE_CONTINUE_WITH_ADS
            val handler = remoteConfig.getHandler
            val activatedString = ConfigGetParameterHandler.getStringFromCache(handler.activatedConfigsCache, continueWithAdsKey)
            // An activated string matching either pattern wins and notifies listeners. An
            // activated string matching neither falls through to the default, so an unmatched
            // activated value with a true default yields true.
            AdsManager.mContinueWithAdscRemoteConfig = when {
                activatedString != null && ConfigGetParameterHandler.TRUE_REGEX.matcher(activatedString).matches() -> {
                    handler.callListeners(continueWithAdsKey, ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache))
                    true
                }
                activatedString != null && ConfigGetParameterHandler.FALSE_REGEX.matcher(activatedString).matches() -> {
                    handler.callListeners(continueWithAdsKey, ConfigGetParameterHandler.getConfigsFromCache(handler.activatedConfigsCache))
                    false
                }
                else -> {
                    val defaultString = ConfigGetParameterHandler.getStringFromCache(handler.defaultConfigsCache, continueWithAdsKey)
                    when {
                        // A key absent from both caches resolves to false and logs it as missing.
                        defaultString == null -> {
                            ConfigGetParameterHandler.logParameterValueDoesNotExist(continueWithAdsKey, "Boolean")
                            false
                        }
                        ConfigGetParameterHandler.TRUE_REGEX.matcher(defaultString).matches() -> true
                        else -> {
                            // A default string matching neither pattern also yields false, and it
                            // is logged as missing too.
                            if (!ConfigGetParameterHandler.FALSE_REGEX.matcher(defaultString).matches()) {
                                ConfigGetParameterHandler.logParameterValueDoesNotExist(continueWithAdsKey, "Boolean")
                            }
                            false
                        }
                    }
                }
            }


            // The per-key log runs only on API 24 and later; earlier devices skip it, but the
            // AdsManager fields above are already set.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                val allValues =
                    remoteConfig.getAll()
                for (entry in allValues.entries) {
                    val key = entry.key
                    val valueHandler = remoteConfig.getHandler
                    val activatedValue = ConfigGetParameterHandler.getDoubleFromCache(valueHandler.activatedConfigsCache, key)
                    // The activated value wins and notifies listeners for that key; otherwise the
                    // default is used, and when neither cache yields a double, 0.0 is logged as
                    // missing.
                    val doubleValue: Double = if (activatedValue != null) {
                        valueHandler.callListeners(key, ConfigGetParameterHandler.getConfigsFromCache(valueHandler.activatedConfigsCache))
                        activatedValue
                    } else {
                        ConfigGetParameterHandler.getDoubleFromCache(valueHandler.defaultConfigsCache, key) ?: run {
                            ConfigGetParameterHandler.logParameterValueDoesNotExist(key, "Double")
                            0.0
                        }
                    }
                    // toInt truncates toward zero, so a value of 2.9 is logged as 2.
                    Log.e("MediationModule", "All remoteConfig values = $key - ${doubleValue.toInt()}")
                }
            }


        } else {
            Log.e("MediationModule","RemoteConfig - ERROR fetching ..")
            // The second line repeats the first with the task's exception appended, which is null
            // if the task was cancelled.
            Log.e("MediationModule","RemoteConfig - ERROR fetching .." + task.exception)


        }
    }
}
