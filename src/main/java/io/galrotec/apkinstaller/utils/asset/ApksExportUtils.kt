/*
 * Packages the split APK files of an app that `isApks` marks as split into one `.apks` archive on
 * a worker thread. It reports start, success or error through callbacks posted to the main looper.
 * Each split is copied into a per-package folder under the temporary directory, and that folder is
 * zipped into the output directory. The folder is then deleted whether or not zipping ran. The
 * synchronized `export` keeps two calls from filling the same temporary folder at once.
 */
package io.galrotec.apkinstaller.utils.asset

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import io.galrotec.apkinstaller.utils.AppLog
import io.galrotec.apkinstaller.utils.bean.info.AppInfo
import io.galrotec.apkinstaller.utils.io.FileUtils
import io.galrotec.apkinstaller.utils.io.StorageDirs
import io.galrotec.apkinstaller.utils.io.ZipUtils
import java.io.File

object ApksExportUtils {

    private val tag by lazy { javaClass.simpleName }
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @WorkerThread
    @Synchronized
    fun export(
        appInfo: AppInfo,
        callback: ExportCallback?
    ) {
        if (!appInfo.isApks) {
            handler.post { callback?.onError() }
            return
        }
        handler.post { callback?.onStart() }
        val startTime = System.currentTimeMillis()
        val containersDirectory = File(StorageDirs.apksTempDir, appInfo.packageName)
        val containerFiles = mutableListOf<File>()
        appInfo.apkPaths.forEach { path ->
            val src = File(path)
            // Each copy keeps its source's file name inside the per-package folder.
            val mapFile = File(containersDirectory, src.name)
            FileUtils.copyFile(mapFile, src)
            containerFiles.add(mapFile)
        }
        val directory = StorageDirs.apksOutputDir!!
        // For example, package `com.example.app`, version `2.0` and three splits give
        // `com.example.app_2.0_3.apks`.
        val fileName = "${appInfo.packageName}_${appInfo.versionName}_${appInfo.apkPaths.size}.apks"
        val outputFile = File(directory, fileName)
        // Any zero-size copy counts as a failure. An empty `apkPaths` list yields true here,
        // because `all` on an empty list is true.
        val copied = containerFiles.all { FileUtils.calculateSize(it) != 0L }
        // Zips the whole temporary container directory into the .apks file once every split is copied
        if (copied) ZipUtils.zip(outputFile, containersDirectory)
        FileUtils.deleteRecursively(file = containersDirectory)
        // As in the other exporters, success needs every copy and a non-empty archive.
        if (!copied || !FileUtils.exists(outputFile) || FileUtils.calculateSize(outputFile) == 0L) {
            handler.post { callback?.onError() }
            return
        }
        val endTime = System.currentTimeMillis()
        AppLog.log(tag, "${appInfo.appName} Zip times:${endTime - startTime} ")
        handler.post { callback?.onSuccess(outputFile) }
    }

    interface ExportCallback {
        @MainThread
        fun onStart()

        @MainThread
        fun onSuccess(outputFile: File)

        /**
         * Raised when the app is not split or a copy or the archive fails; it carries no file.
         */
        @MainThread
        fun onError()
    }
}
