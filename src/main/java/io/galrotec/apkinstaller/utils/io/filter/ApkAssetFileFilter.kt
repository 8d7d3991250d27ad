/*
 * Accepts a file only when it is non-null, passes FileUtils.exists, and its name ends with the
 * Apk, XAPK or Apks suffix from ApkAssetType. Any other file is rejected.
 */
package io.galrotec.apkinstaller.utils.io.filter

import io.galrotec.apkinstaller.utils.bean.ApkAssetType
import io.galrotec.apkinstaller.utils.io.FileUtils
import java.io.File
import java.io.FileFilter
import java.util.Locale

class ApkAssetFileFilter : FileFilter {

    override fun accept(file: File?): Boolean {
        if (null == file) return false
        if (!FileUtils.exists(file)) return false

        // The name is lowercased with the default locale before each suffix test, so a name
        // written in upper case still matches a lowercase suffix.
        val resultApkName = file.name.lowercase(Locale.getDefault()).endsWith(ApkAssetType.Apk.suffix)
        val resultXApkName = file.name.lowercase(Locale.getDefault()).endsWith(ApkAssetType.XAPK.suffix)
        val resultApksName = file.name.lowercase(Locale.getDefault()).endsWith(ApkAssetType.Apks.suffix)

        return resultApkName || resultXApkName || resultApksName
    }
}
