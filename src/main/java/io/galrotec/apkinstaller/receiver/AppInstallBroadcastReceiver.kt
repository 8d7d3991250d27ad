/*
 * Watches package add, replace and remove broadcasts and passes the affected package name to one
 * listener for adds and removes. A caller registers with a Context, sets the listener, and later
 * unregisters with the same Context; onReceive pulls the name from the intent's data URI.
 */
package io.galrotec.apkinstaller.receiver

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.text.TextUtils
import io.galrotec.apkinstaller.utils.AppLog

class AppInstallBroadcastReceiver : BaseBroadcastReceiver() {

    /**
     * Stays null until set; events received before then are logged but not forwarded.
     */
    private var appStatusChangeListener: AppStatusChangeListener? = null

    fun register(mContext: Context) {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_PACKAGE_ADDED)
        filter.addAction(Intent.ACTION_PACKAGE_REPLACED)
        filter.addAction(Intent.ACTION_PACKAGE_REMOVED)
        // Package broadcasts carry a package: data URI, so the filter only matches them with this
        // scheme added.
        filter.addDataScheme("package")
        mContext.registerReceiver(this, filter)
    }

    fun setAppStatusChangeListener(appStatusChangeListener: AppStatusChangeListener) {
        this.appStatusChangeListener = appStatusChangeListener
    }

    fun unregister(mContext: Context) {
        mContext.unregisterReceiver(this)
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            intent.action?.let {
                // For package:com.example.app this yields com.example.app; intents lacking an
                // action or data are skipped.
                intent.data?.schemeSpecificPart?.let { packageName ->
                    AppLog.log(getLogTag(), "$it-->$packageName")
                    if (TextUtils.equals(Intent.ACTION_PACKAGE_ADDED, it)) {
                        appStatusChangeListener?.onPackageAdded(packageName)
                    } else if (TextUtils.equals(Intent.ACTION_PACKAGE_REPLACED, it)) {
                        // Replaced packages are not reported to the listener
                    } else if (TextUtils.equals(Intent.ACTION_PACKAGE_REMOVED, it)) {
                        appStatusChangeListener?.onPackageRemoved(packageName)
                    }
                }
            }
        }
    }

    interface AppStatusChangeListener {
        fun onPackageAdded(packageName: String)
        fun onPackageRemoved(packageName: String)
    }

}
