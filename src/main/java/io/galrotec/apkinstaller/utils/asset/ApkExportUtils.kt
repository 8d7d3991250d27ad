/*
 * Copies the APK of an app that `isApk` marks as a single APK into the APK export directory on the
 * calling worker thread. It reports start, success or error through callbacks posted to the main
 * looper. Because `export` is synchronized on the object, concurrent calls run one at a time.
 * Success is judged only by the output file existing with a nonzero size after the copy.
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
import java.io.File

object ApkExportUtils {

    private val tag by lazy { javaClass.simpleName }
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    @WorkerThread
    @Synchronized
    fun export(
        appInfo: AppInfo,
        callback: ExportCallback?
    ) {
        if (!appInfo.isApk) {
            handler.post { callback?.onError() }
            return
        }
        handler.post { callback?.onStart() }
        val startTime = System.currentTimeMillis()

        val src = File(appInfo.apkPath)
        // The name joins package, version name and `.apk`; for example, `com.example.app` at
        // version `1.2` gives `com.example.app.1.2.apk`, so re-exporting the same version targets
        // the same path.
        val outputPath = File(StorageDirs.apkDir, "${appInfo.packageName}.${appInfo.versionName}.apk")
        FileUtils.copyFile(outputPath, src)

        if (FileUtils.exists(outputPath) && FileUtils.calculateSize(outputPath) != 0L) {
            val endTime = System.currentTimeMillis()
            AppLog.log(tag, "${appInfo.appName} Zip times:${endTime - startTime} ")
            handler.post { callback?.onSuccess(outputPath) }
        } else {
            handler.post { callback?.onError(outputPath) }
        }
    }

    interface ExportCallback {
        @MainThread
        fun onStart()
        @MainThread
        fun onSuccess(outputFile: File)
        @MainThread
        fun onError(errorFile: File? = null)
    }
}
