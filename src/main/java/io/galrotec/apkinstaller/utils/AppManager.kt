/*
 * Listens for packages being added or removed and turns each change into an
 * AppInstalledStatusEvent on the event bus.
 */
package io.galrotec.apkinstaller.utils

import android.app.Application
import io.galrotec.apkinstaller.model.event.AppInstalledStatusEvent
import io.galrotec.apkinstaller.model.event.EventBusHelper
import io.galrotec.apkinstaller.receiver.AppInstallBroadcastReceiver
import io.galrotec.apkinstaller.utils.bean.info.AppInfo
import kotlin.concurrent.thread

object AppManager {

    /**
     * Posts an INSTALL event with the added app's AppInfo, loaded off the main thread, and a
     * REMOVE event with the removed package's name.
     */
    fun initialize(application: Application) {
        val receiver = AppInstallBroadcastReceiver()
        receiver.setAppStatusChangeListener(object : AppInstallBroadcastReceiver.AppStatusChangeListener {
            override fun onPackageAdded(packageName: String) {
                // Each added package gets a new thread, so the broadcast callback returns at once.
                // A null AppInfo posts no event.
                thread {
                    AppInfoLoader.getAppInfo(application, packageName)?.let {
                        EventBusHelper.post(AppInstalledStatusEvent(AppInstalledStatusEvent.Status.INSTALL, it))
                    }
                }
            }

            override fun onPackageRemoved(packageName: String) {
                // The REMOVE event carries only the package name; every other AppInfo field keeps
                // its default.
                EventBusHelper.post(AppInstalledStatusEvent(AppInstalledStatusEvent.Status.REMOVE, AppInfo(packageName = packageName)))
            }
        })
        // The listener is set before registering, so every broadcast delivered finds it in place.
        receiver.register(application)
    }
}
