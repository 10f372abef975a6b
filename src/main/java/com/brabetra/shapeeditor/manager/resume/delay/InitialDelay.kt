package com.brabetra.shapeeditor.manager.resume.delay

/**
 * How long after the app's first run resume ads start: delayCount periods of delayPeriodType
 * (NONE: no delay).
 */
class InitialDelay(private val delayCount: Int = 1, val delayPeriodType: DelayType = DelayType.DAYS) {

    /** The delay in milliseconds. */
    val delayMillis: Long
        get() = delayCount * when (delayPeriodType) {
            DelayType.HOUR -> 3_600_000L
            DelayType.DAYS -> 86_400_000L
            DelayType.MINUTE_2 -> 120_000L
            DelayType.NONE -> 0L
        }

    companion object {
        @JvmField
        val NONE = InitialDelay(0, DelayType.NONE)
    }
}
