/*
 * Gives subclasses a log tag: the concrete class's simple name, computed lazily once.
 */
package io.galrotec.apkinstaller.receiver

import android.content.BroadcastReceiver

abstract class BaseBroadcastReceiver : BroadcastReceiver() {

    private val _logTag by lazy { this::class.java.simpleName }

    protected fun getLogTag(): String = _logTag

}
