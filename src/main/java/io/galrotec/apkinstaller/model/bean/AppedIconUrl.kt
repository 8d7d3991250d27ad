/*
 * Value pair of a package name and an icon flag.
 */
package io.galrotec.apkinstaller.model.bean

data class AppedIconUrl(val packName: String, val iconFlag: Int)
