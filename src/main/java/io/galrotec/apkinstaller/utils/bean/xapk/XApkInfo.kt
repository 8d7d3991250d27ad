package io.galrotec.apkinstaller.utils.bean.xapk

/**
 * An XAPK file as ApkAssetScanner reads it from its manifest.json.
 */
data class XApkInfo(
    var label: String = "",
    var packageName: String = "",
    //xapk 文件大小
    var appSize: Long = 0L,
    var minSdk: Int = 0,
    var versionCode: String = "",
    var versionName: String = "",
    var lastModified: Long = 0L,
    //xapk 文件路径
    var path: String = ""
)
