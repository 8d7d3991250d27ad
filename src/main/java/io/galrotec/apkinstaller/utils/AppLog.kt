/*
 * Debug logging that stays silent until init sets the shared flag; calls made before that are
 * dropped.
 */
package io.galrotec.apkinstaller.utils

import android.util.Log

/**
 * Writes to android.util.Log once init has run.
 */
object AppLog {

    private var enabled = false

    fun init() {
        enabled = true
    }

    fun log(tag: String, message: String) {
        if (enabled) Log.d(tag, message)
    }
}
