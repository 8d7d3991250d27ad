/*
 * Finds installer packages in external storage and turns each into an ApkAssetBean tagged with its
 * kind. listApkAssets walks the storage directory recursively through a filter, chooses a parser
 * by case-insensitive file suffix, and keeps only non-null results. Plain APKs are read through
 * the package manager's archive parsing, while XAPK and APKS files go to their own manifest and
 * info parsers. Each result gets a sortPosition: modification time for APKs, file size for XAPK
 * and APKS. Every call does file I/O and is marked for worker threads.
 */
package io.galrotec.apkinstaller.utils.asset

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.WorkerThread
import io.galrotec.apkinstaller.utils.ConvertUtils
import io.galrotec.apkinstaller.utils.bean.ApkAssetBean
import io.galrotec.apkinstaller.utils.bean.ApkAssetType
import io.galrotec.apkinstaller.utils.bean.xapk.XApkInfo
import io.galrotec.apkinstaller.utils.bean.info.ApkInfo
import io.galrotec.apkinstaller.utils.io.FileUtils
import io.galrotec.apkinstaller.utils.io.filter.ApkAssetFileFilter
import java.io.File
import java.io.IOException

object ApkAssetScanner {

    @WorkerThread
    fun parseApk(mContext: Context, apkFile: File): ApkAssetBean? {
        val packageInfo = mContext.packageManager.getPackageArchiveInfo(
            apkFile.path,
            PackageManager.GET_META_DATA
        )
        if (packageInfo != null) {
            val aInfo = packageInfo.applicationInfo
            if (aInfo != null) {
                // An ApplicationInfo parsed from an archive carries no source path; setting both
                // lets loadLabel below read the label from this file's resources.
                aInfo.sourceDir = apkFile.absolutePath//获取安装包的路径
                aInfo.publicSourceDir = apkFile.absolutePath
                val versionName = packageInfo.versionName
                return ApkAssetBean().apply {
                    apkAssetType = ApkAssetType.Apk
                    apkInfo = ApkInfo().apply {
                        label = aInfo.loadLabel(mContext.packageManager).toString()
                        // A missing package name is stored as an empty string rather than null.
                        packageName = aInfo.packageName ?: ""
                        appSize = apkFile.length()
                        versionCode = packageInfo.versionCode
                        this.versionName = versionName ?: ""
                        lastModified = apkFile.lastModified()
                        path = apkFile.absolutePath
                        // True when the archive reports no split source dirs. A null or empty
                        // splitSourceDirs gives true, and devices below Lollipop always get true.
                        isUpdateApk = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            aInfo.splitSourceDirs.isNullOrEmpty()
                        } else {
                            true
                        }
                    }
                    // APKs sort by modification time; the 0 fallback is unreachable here because
                    // apkInfo was just set.
                    sortPosition = apkInfo?.lastModified ?: 0L
                }
            }
        }
        // Reached when the archive cannot be parsed or has no ApplicationInfo.
        return null
    }

    @WorkerThread
    fun parseApks(apks: File): ApkAssetBean? {
        val apksInfo = ApksUtils.parseApksInfo(apks)
        return if (apksInfo != null) {
            ApkAssetBean().apply {
                this.apksInfo = apksInfo
                sortPosition = apksInfo.fileSize
                apkAssetType = ApkAssetType.Apks
            }
        } else
            null
    }

    @WorkerThread
    @Throws(IOException::class)
    fun parseXApk(xApkFile: File): ApkAssetBean? {
        val xApkMf = XApkInstallUtils.parseXApkManifest(xApkFile)
        if (xApkMf != null) {
            return ApkAssetBean().apply {
                apkAssetType = ApkAssetType.XAPK
                xApkInfo = XApkInfo().apply {
                    label = xApkMf.appName
                    packageName = xApkMf.packageName
                    appSize = xApkFile.length()
                    // The manifest gives minSdk as text; when parsing yields null, minSdk becomes
                    // 0.
                    minSdk = ConvertUtils.parseIntOrNull(xApkMf.minSdkVersion) ?: 0
                    versionCode = xApkMf.versionCode
                    versionName = xApkMf.versionName
                    lastModified = xApkFile.lastModified()
                    path = xApkFile.absolutePath
                }
                // Unlike plain APKs, XAPKs sort by file size.
                sortPosition = xApkInfo?.appSize ?: 0L
            }
        }
        return null
    }

    @WorkerThread
    @Throws(IOException::class)
    fun listApkAssets(mContext: Context): List<ApkAssetBean> {
        val apkAssets = mutableListOf<ApkAssetBean>()
        // With no external storage directory the result is an empty list.
        FileUtils.externalStorageDir?.let { dir ->
            FileUtils.listFilesRecursively(dir, ApkAssetFileFilter()).forEach {
                // The suffixes do not overlap, since ".xapk" and ".apks" never end in ".apk", so
                // order is irrelevant; files matching none are skipped.
                if (it.name.endsWith(ApkAssetType.Apk.suffix, true))
                    parseApk(mContext, it)?.also { apkAsset -> apkAssets.add(apkAsset) }
                else if (it.name.endsWith(ApkAssetType.XAPK.suffix, true))
                    // An IOException from parseXApk is not caught, so it ends the whole scan and
                    // propagates to the caller.
                    parseXApk(it)?.also { apkAsset -> apkAssets.add(apkAsset) }
                else if (it.name.endsWith(ApkAssetType.Apks.suffix, true))
                    parseApks(it)?.also { apkAsset -> apkAssets.add(apkAsset) }
            }
        }
        return apkAssets
    }
}
