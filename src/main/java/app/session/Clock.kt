package app.session

import kotlin.time.Duration

interface Clock {
    fun currentTimeMicros(): Long
    /**
     * Returns a Duration that carries its own unit; SessionUtils measures it in milliseconds
     * despite the name.
     */
    fun elapsedRealtimeMicros(): Duration
}
