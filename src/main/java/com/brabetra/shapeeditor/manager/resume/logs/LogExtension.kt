/*
 * Sends debug and error messages to Logcat under one shared tag, returning the value Log gives
 * back.
 */
package com.brabetra.shapeeditor.manager.resume.logs

import android.util.Log

const val TAG : String = "AppOpenManager"
fun logDebug(message: String) : Int = Log.d(TAG, message)
fun logError(message: String) : Int = Log.e(TAG, message)
