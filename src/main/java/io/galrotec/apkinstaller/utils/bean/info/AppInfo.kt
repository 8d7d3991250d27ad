/*
 * Metadata of an installed app. Every field is mutable and has a default, so AppInfo(packageName =
 * name) is a valid value. The derived properties tell a single-file app from a split one by
 * whether splitApks is empty.
 */
package io.galrotec.apkinstaller.utils.bean.info

/**
 * An installed app as AppInfoLoader reads it. apkPaths is derived: the base APK followed by its
 * splits, or empty when the app has no splits.
 */
data class AppInfo(
    //应用名称
    var appName: String = "",
    //应用包名
    var packageName: String = "",
    var versionCode: Int = 0,
    var versionName: String = "",
    var firstInstallTime: Long = 0L,
    var lastUpdateTime: Long = 0L,
    var isSystemApp: Boolean = false,
    var isEnabled: Boolean = false,
    var isUninstallable: Boolean = false,
    //基础apk路径
    var apkPath: String = "",
    //分离apk路径
    var splitApks: MutableList<String> = mutableListOf(),
    var hasPublicSourceDir: Boolean = false,
    var publicSourceDirs: List<String> = listOf(),
    var minSdkVersion: String = "",
    var targetSdkVersion: String = "",
    var maxSdkVersion: String = "",
    var locale: String = "",
    //apk及分离apk的大小
    var apkSize: Long = 0L,
    var hasObb: Boolean = false,
    var mainObbPath: String = "",
    var mainObbRelativePath: String = "",
    var patchObbPath: String = "",
    var patchObbRelativePath: String = "",
    var obbTotalSize: Long = 0L,
    var totalSize: Long = 0L,
    var isValid: Boolean = false,
    var permissions: MutableList<String> = mutableListOf()
) {
    /**
     * An empty apkPath gives false even when there are no splits.
     */
    val isApk: Boolean
        get() = apkPath.isNotEmpty() && splitApks.isEmpty()

    /**
     * Depends only on splits, so a bean with splits but an empty apkPath still counts as split.
     */
    val isApks: Boolean
        get() = splitApks.isNotEmpty()

    /**
     * With apkPath "/a/base.apk" and splits ["/a/s1.apk"], this gives ["/a/base.apk",
     * "/a/s1.apk"].
     */
    val apkPaths: List<String>
        get() = if (isApks) listOf(apkPath) + splitApks else listOf()
}
