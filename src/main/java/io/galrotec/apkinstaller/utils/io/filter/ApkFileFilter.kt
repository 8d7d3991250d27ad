/*
 * Accepts only non-null files that pass FileUtils.exists and whose lowercased name ends with the
 * Apk suffix. It does not test the XAPK or Apks suffixes.
 */
package io.galrotec.apkinstaller.utils.io.filter

import io.galrotec.apkinstaller.utils.bean.ApkAssetType
import io.galrotec.apkinstaller.utils.io.FileUtils
import java.io.File
import java.io.FileFilter
import java.util.Locale

class ApkFileFilter : FileFilter {

    override fun accept(file: File?): Boolean {
        if (null == file) return false
        if (!FileUtils.exists(file)) return false

        return file.name.lowercase(Locale.getDefault()).endsWith(ApkAssetType.Apk.suffix)
    }
}
