package io.galrotec.apkinstaller.utils.bean.xapk

import io.galrotec.apkinstaller.utils.bean.ApkAssetType

/**
 * The APK files of one package, ready for ApksInstaller.
 */
data class XApkBean(
    var label: String = "",
    var packageName: String = "",
    var splitApkPaths: List<String>? = null,
    //解压目录
    var outputDir: String = "",
    var path: String = "",
    var apkAssetType: ApkAssetType = ApkAssetType.XAPK
)
