/*
 * Supplies fixed notification channel strings and derives integer notification ids by hashing a
 * type prefix together with the app's package name and version name.
 */
package io.galrotec.apkinstaller.utils.notfiy

import io.galrotec.apkinstaller.utils.bean.info.AppInfo

object IdentifierUtils {

    val notificationChannelId: String by lazy { "Notification-Id" }
    val notificationChannelName: String by lazy { "Notification-Name" }

    fun getApkIdentifier(appInfo: AppInfo): Int {
        // The same package and version always hash to the same id. The distinct prefixes give
        // different input strings for the three asset kinds.
        return "Apk-${appInfo.packageName}-${appInfo.versionName}".hashCode()
    }

    fun getApksIdentifier(appInfo: AppInfo): Int {
        return "Apks-${appInfo.packageName}-${appInfo.versionName}".hashCode()
    }

    fun getXapkIdentifier(appInfo: AppInfo): Int {
        return "xApk-${appInfo.packageName}-${appInfo.versionName}".hashCode()
    }
}
