/*
 * Turns package-manager records into AppInfo objects. getInstalledApps and getAppInfo fetch
 * PackageInfo records and pass each one through buildAppInfo. buildAppInfo copies labels,
 * versions, flags and paths, then measures the APK and OBB files on disk through FileUtils to fill
 * in the size fields. computeTotalSize and isDebuggable supply its apkSize and its uninstallable
 * flag. loadAppIcon works on its own and renders one app's icon into a Bitmap.
 */
package io.galrotec.apkinstaller.utils

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.text.TextUtils
import androidx.annotation.WorkerThread
import io.galrotec.apkinstaller.utils.bean.info.AppInfo
import io.galrotec.apkinstaller.utils.io.FileUtils
import java.io.File

/**
 * 应用信息加载工具类
 * 提供应用信息加载、构建等功能
 */
object AppInfoLoader {

    /**
     * 构建应用信息对象
     * 从系统包信息构建完整的应用信息对象
     *
     * @param context 上下文对象
     * @param info 包信息对象
     * @return AppInfo 应用信息对象
     */
    @WorkerThread
    private fun buildAppInfo(context: Context, info: PackageInfo): AppInfo {
        val appInfo = AppInfo()
        // Starts true and can only be narrowed: first cleared when split APKs exist (API 21+),
        // then cleared for debuggable apps.
        var uninstallable = true
        
        // 设置应用名称
        val sourceInfo = info.applicationInfo
        appInfo.appName = context.packageManager.getApplicationLabel(sourceInfo).toString()
        
        // 设置版本信息
        info.versionName?.let { appInfo.versionName = it }
        appInfo.versionCode = info.versionCode
        
        // 设置包信息
        val pkg = info.packageName ?: ""
        // A null package name becomes an empty string, and TextUtils.isEmpty below then skips the
        // whole OBB lookup.
        appInfo.packageName = pkg
        appInfo.firstInstallTime = info.firstInstallTime
        appInfo.lastUpdateTime = info.lastUpdateTime
        
        // 检查是否为系统应用
        val isSystem = sourceInfo.flags and ApplicationInfo.FLAG_SYSTEM != 0 || 
                      sourceInfo.flags and ApplicationInfo.FLAG_UPDATED_SYSTEM_APP != 0
        // True for preinstalled system apps and also for system apps that have received an update,
        // since either flag is enough.
        appInfo.isSystemApp = isSystem
        
        appInfo.isEnabled = sourceInfo.enabled
        appInfo.apkPath = sourceInfo.sourceDir
        
        // 设置SDK版本信息
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // ApplicationInfo.minSdkVersion exists only from API 24, so on older devices the field
            // keeps AppInfo's default value.
            appInfo.minSdkVersion = sourceInfo.minSdkVersion.toString()
        }
        appInfo.targetSdkVersion = sourceInfo.targetSdkVersion.toString()

        // 处理分离的APK文件
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Split paths are copied into splitApks so that computeTotalSize adds them to the base
            // APK size.
            sourceInfo.splitSourceDirs?.let {
                for (splitPath in it) {
                    appInfo.splitApks.add(splitPath)
                }
            }
            // Stays true only when splitSourceDirs is null or empty; for example, an app with two
            // split APKs ends up false here.
            uninstallable = sourceInfo.splitSourceDirs?.isEmpty() ?: true
        }
        
        // 计算应用大小并检查可卸载性
        uninstallable = uninstallable && !isDebuggable(sourceInfo)
        // Combined with the debuggable check, so a debuggable single-APK app is also marked false.
        appInfo.isUninstallable = uninstallable
        // Must run after apkPath and splitApks are set above, because computeTotalSize reads both.
        appInfo.apkSize = computeTotalSize(appInfo)
        
        // 收集公共APK文件路径
        val publicSrcDirs: MutableList<String> = ArrayList()
        // With no public source dir the list stays empty and hasPublicSourceDir keeps AppInfo's
        // default.
        if (sourceInfo.publicSourceDir != null) {
            publicSrcDirs.add(sourceInfo.publicSourceDir)

            // 处理分离的公共APK文件
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // Public split paths are appended after the base path, so the base path is always
                // first in the list.
                sourceInfo.splitPublicSourceDirs?.let {
                    for (str in it) {
                        publicSrcDirs.add(str)
                    }
                }
            }
            appInfo.hasPublicSourceDir = true
        }
        appInfo.publicSourceDirs = publicSrcDirs

        // 处理OBB数据文件
        var bHasObb = false
        var totalObbSize: Long = 0
        // A null external storage dir gives a null path, which TextUtils.isEmpty treats as empty,
        // so the OBB lookup is skipped.
        val externalPath = FileUtils.externalStorageDir?.absolutePath
        
        if (!TextUtils.isEmpty(pkg) && !TextUtils.isEmpty(externalPath)) {
            // For example, versionCode 12 and package com.example.app give
            // main.12.com.example.app.obb under <external>/Android/obb/com.example.app/.
            val mainObbName = "main." + info.versionCode + "." + pkg + ".obb"
            val tailMainObbPathName = "Android" + File.separator + "obb" + File.separator + pkg + File.separator + mainObbName
            val mainObbPath = externalPath + File.separator + tailMainObbPathName
            val patchObbName = "patch." + info.versionCode + "." + pkg + ".obb"
            val tailPatchObbPathName = "Android" + File.separator + "obb" + File.separator + pkg + File.separator + patchObbName
            val patchObbPath = externalPath + File.separator + tailPatchObbPathName
            totalObbSize = FileUtils.calculatePathSize(mainObbPath) + FileUtils.calculatePathSize(patchObbPath)

            // OBB paths and obbTotalSize are set only when the combined size is positive;
            // otherwise they keep AppInfo's defaults.
            if (totalObbSize > 0) {
                bHasObb = true
                appInfo.mainObbRelativePath = tailMainObbPathName
                appInfo.mainObbPath = mainObbPath
                appInfo.patchObbRelativePath = tailPatchObbPathName
                appInfo.patchObbPath = patchObbPath
                appInfo.obbTotalSize = totalObbSize
            }
        }
        
        // Feeds isValid below, where && binds tighter than ||: an app is valid when it has a
        // public source dir, or when it has OBB data and is still marked uninstallable.
        appInfo.hasObb = bHasObb

        // 设置是否可用
        appInfo.isValid = bHasObb && uninstallable || publicSrcDirs.isNotEmpty()
        // Adds obbTotalSize, which holds the measured sum only when it was positive, and AppInfo's
        // default otherwise.
        appInfo.totalSize = appInfo.apkSize + appInfo.obbTotalSize

        // 设置权限信息
        if (info.requestedPermissions != null) {
            // requestedPermissions is filled only because both callers request GET_PERMISSIONS,
            // and it is null for apps that request none.
            for (str in info.requestedPermissions) {
                appInfo.permissions.add(str)
            }
        }

        return appInfo
    }

    /**
     * 计算应用总大小
     * 计算包括APK文件和分离APK文件在内的总大小
     *
     * @param appInfo 应用信息对象
     * @return Long 总大小
     */
    private fun computeTotalSize(appInfo: AppInfo): Long {
        // The base APK is always measured, and every split file is added to it.
        var totalSize: Long = FileUtils.calculatePathSize(appInfo.apkPath)
        for (path in appInfo.splitApks) {
            totalSize += FileUtils.calculatePathSize(path)
        }
        return totalSize
    }

    /**
     * 检查应用是否可调试
     * 通过检查应用的调试标志位判断应用是否可调试
     *
     * @param info 应用信息
     * @return Boolean 应用是否可调试
     */
    private fun isDebuggable(info: ApplicationInfo): Boolean {
        var debuggable = false
        try {
            // On any exception the result stays false.
            debuggable = (info.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        } catch (e: Exception) {
            // 忽略异常
        }
        return debuggable
    }


    /**
     * 加载应用图标
     * 从应用信息中加载应用图标资源
     *
     * @param packageManager 包管理器
     * @param applicationInfo 应用信息对象
     * @return Bitmap? 应用图标位图，如不存在则返回null
     */
    fun loadAppIcon(packageManager: PackageManager, applicationInfo: ApplicationInfo): Bitmap? {
        try {
            val icon = packageManager.getApplicationIcon(applicationInfo)
            if (icon == null) {
                return null
            } else {
                // A bitmap-backed icon is returned directly rather than redrawn.
                if (icon is BitmapDrawable) {
                    return icon.bitmap
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (icon is AdaptiveIconDrawable) {
                        // Adaptive icons (API 26+) are drawn onto a new ARGB_8888 bitmap of their
                        // intrinsic size, with bounds set to fill the whole canvas.
                        val bitmap = Bitmap.createBitmap(icon.intrinsicWidth, icon.intrinsicHeight, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        icon.setBounds(0, 0, canvas.width, canvas.height)
                        icon.draw(canvas)
                        return bitmap
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Any other drawable type, such as a vector drawable, and any caught exception both give
        // null.
        return null
    }


    /**
     * 获取所有已安装的应用列表
     * 从系统获取所有已安装应用的信息列表
     *
     * @param mContext 上下文对象
     * @return List<AppInfo> 应用信息列表
     */
    @WorkerThread
    @Synchronized
    fun getInstalledApps(mContext: Context): List<AppInfo> {
        // @Synchronized on the object lets only one thread build the full list at a time.
        val mInfoList: MutableList<AppInfo> = ArrayList()
        // GET_PERMISSIONS is needed so that buildAppInfo can read requestedPermissions.
        val packages = mContext.packageManager.getInstalledPackages(
            PackageManager.GET_PERMISSIONS or
                    PackageManager.GET_META_DATA
        )

        for (info in packages) {
            mInfoList.add(buildAppInfo(mContext, info))
        }
        return mInfoList
    }

    /**
     * 获取指定包名的应用信息
     * 根据包名获取指定应用的详细信息
     *
     * @param mContext 上下文对象
     * @param packName 包名
     * @return AppInfo? 应用信息对象，如获取失败则返回null
     */
    @WorkerThread
    fun getAppInfo(mContext: Context, packName: String): AppInfo? {
        return try {
            // Any Throwable, including the error for a package that is not installed, makes this
            // method return null.
            val packageInfo = mContext.packageManager.getPackageInfo(packName, PackageManager.GET_PERMISSIONS)
            buildAppInfo(mContext, packageInfo)
        } catch (t: Throwable) {
            null
        }
    }
}
