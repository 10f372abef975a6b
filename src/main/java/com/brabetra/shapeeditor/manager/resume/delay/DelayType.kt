/*
 * Four delay choices as a plain enum that carries no extra data.
 */
package com.brabetra.shapeeditor.manager.resume.delay

enum class DelayType { HOUR, DAYS, MINUTE_2, NONE }
