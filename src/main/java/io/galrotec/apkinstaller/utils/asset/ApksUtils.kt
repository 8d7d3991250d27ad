/*
 * Reads APKS archives and extracts their APK files. Listing runs on the caller's worker thread,
 * while install starts its own thread and reports every step through a main-looper Handler.
 * Callbacks therefore arrive on the UI thread in the order they were posted.
 */
package io.galrotec.apkinstaller.utils.asset

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import io.galrotec.apkinstaller.utils.bean.ApkAssetBean
import io.galrotec.apkinstaller.utils.bean.ApkAssetType
import io.galrotec.apkinstaller.utils.bean.ApksInfo
import io.galrotec.apkinstaller.utils.format.FormatUtils
import io.galrotec.apkinstaller.utils.io.FileUtils
import io.galrotec.apkinstaller.utils.io.StorageDirs
import io.galrotec.apkinstaller.utils.io.ZipUtils
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile
import kotlin.concurrent.thread

object ApksUtils {

    /**
     * Lazy, so the main looper is reached only on the first post.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * The APKS file with the names of its .apk entries, or null for a file that is no zip of
     * APKs.
     */
    @WorkerThread
    fun parseApksInfo(file: File): ApksInfo? {
        return try {
            // Keeps the names of entries that end in the APK type's suffix, ignoring case.
            val entries = ZipFile(file).use { zip ->
                zip.entries().toList().map { it.name }.filter { it.endsWith(ApkAssetType.Apk.suffix, true) }
            }
            // A zip that holds no such entries counts as not being an APKS file.
            if (entries.isEmpty()) null
            else ApksInfo(file.name, file.length(), file.absolutePath, file.lastModified(), ArrayList(entries))
        } catch (e: IOException) {
            null
        }
    }

    /**
     * Extracts the APKs of the APKS file into a work folder, off the main thread; every callback
     * runs on the main thread.
     */
    fun install(context: Context, apksInfo: ApksInfo, listener: ApksInstallListener) {
        // Posted before the thread starts, so onStart is queued ahead of any progress post.
        handler.post { listener.onStart() }
        thread {
            // The folder is named after the file without its extension, so "/x/game.apks" extracts
            // into ".../temp/game".
            val outputDir = File(StorageDirs.apksTempDir ?: File(context.cacheDir, "temp"), File(apksInfo.filePath).nameWithoutExtension)
            try {
                // Clearing first keeps files from an earlier run out of the result list.
                FileUtils.deleteRecursively(outputDir)
                val apkFiles = ZipFile(apksInfo.filePath).use { zip ->
                    ZipUtils.extractApks(zip, outputDir) { current, total ->
                        handler.post { listener.onProgress(current, total, FormatUtils.calculatePercent(current, total)) }
                    }
                }
                // base.apk is preferred; otherwise the first extracted file is used, and an empty
                // list gives a null bean.
                val base = apkFiles.firstOrNull { it.name == "base.apk" } ?: apkFiles.firstOrNull()
                val apkAssetBean = base?.let { ApkAssetScanner.parseApk(context, it) }
                handler.post { listener.onSuccess(apkFiles, apkAssetBean, outputDir) }
            } catch (e: IOException) {
                e.printStackTrace()
                // The folder is passed on even on failure, because it may hold partly extracted
                // files.
                handler.post { listener.onFailed(outputDir) }
            }
        }
    }

    /**
     * onStart comes first, then any number of onProgress calls, then onSuccess or onFailed.
     */
    interface ApksInstallListener {
        @MainThread
        fun onStart()

        @MainThread
        fun onProgress(current: Long, total: Long, percent: Int)

        @MainThread
        fun onFailed(outputDir: File)

        @MainThread
        fun onSuccess(apksFile: ArrayList<File>, apkAssetBean: ApkAssetBean?, outputDir: File)
    }
}
