/*
 * Value pair of an APK file path and an icon flag.
 */
package io.galrotec.apkinstaller.model.bean

data class ApkIconUrl(val filePath: String, val iconFlag: Int)
