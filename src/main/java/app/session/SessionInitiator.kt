package app.session

import android.app.Activity
import android.app.Application
import android.os.Bundle
import kotlin.coroutines.CoroutineContext
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import settings.SessionsSettings

class SessionInitiator(
    val timeSource: Clock,
    val coroutineContext: CoroutineContext,
    val sessionSender: SessionSender,
    val sessionsSettings: SessionsSettings,
    val sessionState: SessionState,
) {
    var lastBackgroundTime = timeSource.elapsedRealtimeMicros()

    fun initiateSession() {
        // An index of zero reuses the stored first session id.
        val sessionId = if (++sessionState.sessionIndex == 0) {
            sessionState.firstSessionId
        } else {
            sessionState.generateSessionId()
        }

        val sessionDetails = SessionDetails(
            sessionId,
            sessionState.firstSessionId,
            sessionState.sessionIndex,
            sessionState.timeProvider.currentTimeMicros()
        )
        // Set before the send, so readers see the new session while delivery is pending.
        sessionState.currentSession = sessionDetails

        // The send runs detached; initiateSession returns before it finishes.
        CoroutineScope(coroutineContext).launch {
            sessionSender.sendSession(sessionDetails)
        }
    }

    /**
     * Constructing the object always starts a session.
     */
    init {
        initiateSession()
    }

    val lifecycleCallbacks: Application.ActivityLifecycleCallbacks =
        object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(activity: Activity) {}

            override fun onActivityResumed(activity: Activity) {
                val now = timeSource.elapsedRealtimeMicros()
                val timeInBackground = now - lastBackgroundTime
                // Primary value if present and valid, then fallback if valid, then the default.
                val sessionTimeout =
                    sessionsSettings.primarySettings.sessionTimeout
                        ?.takeIf { sessionsSettings.isValidSessionTimeout(it) }
                        ?: sessionsSettings.fallbackSettings.sessionTimeout
                            ?.takeIf { sessionsSettings.isValidSessionTimeout(it) }
                        ?: SESSION_START_TIMEOUT
                // Strictly greater: with 30 minutes, pausing at 10 and resuming at 41 starts a
                // session; resuming at 40 doesn't.
                if (timeInBackground > sessionTimeout) {
                    initiateSession()
                }
            }

            override fun onActivityPaused(activity: Activity) {
                lastBackgroundTime = timeSource.elapsedRealtimeMicros()
            }

            override fun onActivityStopped(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        }

    companion object {
        val SESSION_START_TIMEOUT = 30.minutes
    }
}
