/*
 * Holds one scanned package; apkAssetType tells which of the three info fields the scanner filled,
 * and sortPosition holds a time or a size depending on that kind.
 */
package io.galrotec.apkinstaller.utils.bean

import io.galrotec.apkinstaller.utils.bean.xapk.XApkInfo
import io.galrotec.apkinstaller.utils.bean.info.ApkInfo

data class ApkAssetBean(
    //独立Apk信息
    var apkInfo: ApkInfo? = null,
    //XApk信息
    var xApkInfo: XApkInfo? = null,
    //Apks信息
    var apksInfo: ApksInfo? = null,
    //排序标识信息
    var sortPosition: Long = 0L,
    //资源类型
    var apkAssetType: ApkAssetType = ApkAssetType.Apk
)
