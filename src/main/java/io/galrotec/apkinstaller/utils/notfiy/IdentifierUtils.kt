package io.galrotec.apkinstaller.utils.notfiy

import io.galrotec.apkinstaller.utils.bean.info.AppInfo

object IdentifierUtils {

    val notificationChannelId: String by lazy { "Notification-Id" }
    val notificationChannelName: String by lazy { "Notification-Name" }

    /**
     * Each asset type uses its own prefix, so one package and version gives a distinct id per
     * type; hash collisions remain possible.
     */
    fun getApkIdentifier(appInfo: AppInfo): Int {
        val tempKey = "Apk-${appInfo.packageName}-${appInfo.versionName}"
        return tempKey.hashCode()
    }

    fun getApksIdentifier(appInfo: AppInfo): Int {
        val tempKey = "Apks-${appInfo.packageName}-${appInfo.versionName}"
        return tempKey.hashCode()
    }

    fun getXapkIdentifier(appInfo: AppInfo): Int {
        val tempKey = "xApk-${appInfo.packageName}-${appInfo.versionName}"
        return tempKey.hashCode()
    }
}
