/*
 * Holds the metadata the scanner reads from a standalone APK, including its size, modification
 * time and absolute path.
 */
package io.galrotec.apkinstaller.utils.bean.info

data class ApkInfo(
    //应用程序在手机中显示的名称
    var label: String = "",
    //应用程序的包名
    var packageName: String = "",
    //安装包版本号
    var versionCode: Int = 0,
    //安装包版本名称
    var versionName: String = "",
    //安装包apk的大小
    var appSize: Long = 0L,
    //安装包文件的最后修改时间
    var lastModified: Long = 0L,
    //安装包的路径
    var path: String = "",
    //标识是否是一次性更新安装包
    var isUpdateApk: Boolean = true
)
