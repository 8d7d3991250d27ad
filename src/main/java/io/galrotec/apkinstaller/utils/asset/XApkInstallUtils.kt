/*
 * Installs an XAPK archive on a background thread. It reads manifest.json and checks the
 * manifest's minimum SDK against the device. It then extracts the APKs into a temp folder and
 * copies each OBB the manifest lists to external storage. Progress and the result reach the
 * listener on the main thread, and the result is either one APK file or an XApkBean of split APKs.
 */
package io.galrotec.apkinstaller.utils.asset

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import io.galrotec.apkinstaller.utils.ConvertUtils
import io.galrotec.apkinstaller.utils.JsonUtils
import io.galrotec.apkinstaller.utils.bean.ApkAssetType
import io.galrotec.apkinstaller.utils.bean.xapk.Manifest
import io.galrotec.apkinstaller.utils.bean.xapk.XApkBean
import io.galrotec.apkinstaller.utils.format.FormatUtils
import io.galrotec.apkinstaller.utils.io.FileUtils
import io.galrotec.apkinstaller.utils.io.StorageDirs
import io.galrotec.apkinstaller.utils.io.ZipUtils
import java.io.File
import java.io.IOException
import java.util.zip.ZipFile
import kotlin.concurrent.thread

object XApkInstallUtils {

    /**
     * Every listener call goes through this main-looper Handler, so callbacks keep the order they
     * were posted in.
     */
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    /**
     * The manifest.json of the XAPK file, or null when it has none or it is not such JSON.
     */
    @WorkerThread
    @Throws(IOException::class)
    fun parseXApkManifest(file: File): Manifest? =
        ZipUtils.readText(file, "manifest.json")?.let { JsonUtils.fromJson(it, Manifest::class.java) }

    /**
     * Extracts the APKs of the XAPK file into a work folder and copies its OBB files to their
     * place on external storage, off the main thread; every callback runs on the main thread.
     */
    fun install(file: File, listener: XApkInstallListener) {
        // Queued before the worker starts, so onStart always comes before progress.
        handler.post { listener.onStart() }
        thread {
            try {
                installXApk(file, listener)
            } catch (e: IOException) {
                e.printStackTrace()
                handler.post { listener.onError(InstallError.ApkError) }
            }
        }
    }

    @WorkerThread
    private fun installXApk(file: File, listener: XApkInstallListener) {
        val manifest = parseXApkManifest(file)
        if (manifest == null) {
            handler.post { listener.onError(InstallError.ManifestError) }
            return
        }
        // An empty or non-numeric minSdkVersion counts as 0 and passes. A value of "24" on API 23
        // stops here.
        if ((ConvertUtils.parseIntOrNull(manifest.minSdkVersion) ?: 0) > Build.VERSION.SDK_INT) {
            handler.post { listener.onError(InstallError.LowerVersionError) }
            return
        }
        // Without external storage this throws, and install reports ApkError.
        val outputDir = File(StorageDirs.apksTempDir ?: throw IOException("No external storage"), file.nameWithoutExtension)
        // Cleared so that stale APKs from a previous run are not added to the list.
        FileUtils.deleteRecursively(outputDir)
        // The ZipFile stays open for both the APK and the OBB extraction and is closed once the
        // result is posted.
        ZipFile(file).use { zip ->
            val apkFiles = ZipUtils.extractApks(zip, outputDir) { current, total ->
                handler.post { listener.onProgress(current, total, FormatUtils.calculatePercent(current, total)) }
            }.map { it.absolutePath }
            // With no APKs the method stops before any OBB is copied.
            if (apkFiles.isEmpty()) {
                handler.post { listener.onError(InstallError.ApkError) }
                return
            }

            try {
                val storage = FileUtils.externalStorageDir ?: throw IOException("No external storage")
                for (obb in manifest.obbFiles) {
                    // A listed OBB that is missing from the archive becomes ObbError.
                    val entry = zip.getEntry(obb.path) ?: throw IOException("No ${obb.path}")
                    // The counter restarts for each OBB, so progress is measured against that
                    // entry's own size.
                    var obbCurrent = 0L
                    ZipUtils.extract(zip, entry, File(storage, obb.destination)) {
                        // The callback gets chunk sizes, so chunks of 4096 and 4096 report 4096
                        // and then 8192 of entry.size.
                        obbCurrent += it
                        // Copied into a val because the posted lambda runs later, after obbCurrent
                        // has grown.
                        val progress = obbCurrent
                        handler.post { listener.onObbProgress(progress, entry.size, FormatUtils.calculatePercent(progress, entry.size)) }
                    }
                }
            } catch (e: IOException) {
                e.printStackTrace()
                handler.post { listener.onError(InstallError.ObbError) }
                return
            }

            // A single APK is handed over as a file; two or more become a bean for a session
            // install.
            if (apkFiles.size == 1) {
                handler.post { listener.onApkReady(File(apkFiles[0])) }
            } else {
                val bean = XApkBean(manifest.appName, manifest.packageName, apkFiles, outputDir.absolutePath, file.absolutePath, ApkAssetType.XAPK)
                handler.post { listener.onApksReady(bean) }
            }
        }
    }

    enum class InstallError {
        //没有 manifest.json
        ManifestError,
        //没有或解压不出 apk
        ApkError,
        /**
         * Copying an OBB failed, or its entry was not in the archive.
         */
        ObbError,
        //系统版本低于 min_sdk_version
        LowerVersionError,
        //系统不支持分离apk
        LowerSdkError
    }

    /**
     * onStart comes first, then APK progress, then OBB progress, then one of onApkReady,
     * onApksReady or onError.
     */
    interface XApkInstallListener {
        @MainThread
        fun onStart()

        @MainThread
        fun onProgress(current: Long, total: Long, percent: Int)

        @MainThread
        fun onObbProgress(current: Long, total: Long, percent: Int)

        @MainThread
        fun onApksReady(apksBean: XApkBean)

        @MainThread
        fun onApkReady(apkFile: File)

        @MainThread
        fun onError(installError: InstallError)
    }
}
