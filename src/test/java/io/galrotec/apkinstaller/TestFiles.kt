/*
 * Builds the files and device state the Robolectric tests need, and gives them ways to wait for
 * and act on the UI. storage resets FileProvider and the emulated external storage, so it must be
 * called before any file is made there. grantStorage then lets the app read and write that
 * storage. apk, zip and xapk write package files from the bundled sample APK. install registers an
 * installed app whose paths point at such files. waitFor, find, dialogText and clickDialog run the
 * main looper and search view trees.
 */
package io.galrotec.apkinstaller

import android.Manifest
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Environment
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.FileProvider
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import io.galrotec.apkinstaller.utils.JsonUtils
import io.galrotec.apkinstaller.utils.bean.xapk.ApkEntry
import io.galrotec.apkinstaller.utils.bean.xapk.Manifest as XApkManifest
import io.galrotec.apkinstaller.utils.bean.xapk.ObbFileInfo
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.util.ReflectionHelpers
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** Package files made for the tests, on the emulated external storage. */
object TestFiles {

    fun storage(): File {
        // FileProvider keeps the roots it read, and each test has a new storage folder.
        ReflectionHelpers.getStaticField<MutableMap<*, *>>(FileProvider::class.java, "sCache").clear()
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED)
        // The storage directory is returned already created, so callers can write straight into
        // it.
        return Environment.getExternalStorageDirectory().apply { mkdirs() }
    }

    fun grantStorage() = shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
        Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)

    /**
     * Read afresh from the test resource on each call, so every caller gets its own array.
     */
    fun sampleBytes(): ByteArray = javaClass.getResourceAsStream("/sample.apk")!!.use { it.readBytes() }

    fun apk(file: File): File = file.apply { parentFile?.mkdirs(); writeBytes(sampleBytes()) }

    fun zip(file: File, entries: Map<String, ByteArray>): File {
        file.parentFile?.mkdirs()
        // Entries are written in the map's iteration order.
        ZipOutputStream(file.outputStream()).use { out ->
            entries.forEach { (name, bytes) -> out.putNextEntry(ZipEntry(name)); out.write(bytes); out.closeEntry() }
        }
        return file
    }

    /** An XAPK of com.example.sample holding the given APK names and, when obb is set, one OBB file. */
    fun xapk(file: File, apkNames: List<String>, obb: ByteArray? = null, minSdk: Int = 21): File {
        val obbPath = "Android/obb/com.example.sample/main.7.com.example.sample.obb"
        // A formatVersion 2 manifest for com.example.sample with versionCode 7 and versionName
        // 1.7. Each APK entry pairs its file name with that name minus .apk, for example
        // config.arm64_v8a.apk with config.arm64_v8a.
        val manifest = XApkManifest(formatVersion = 2, packageName = "com.example.sample", appName = "Sample",
            versionCode = "7", versionName = "1.7", minSdkVersion = minSdk.toString(),
            apkEntries = apkNames.map { ApkEntry(it, it.removeSuffix(".apk")) },
            obbFiles = if (obb == null) listOf() else listOf(ObbFileInfo(obbPath, obbPath, "EXTERNAL_STORAGE")))
        // linkedMapOf fixes the zip order: manifest.json, icon.png, then the APKs, then the OBB.
        val entries = linkedMapOf("manifest.json" to JsonUtils.toJson(manifest).toByteArray(), "icon.png" to ICON)
        apkNames.forEach { entries[it] = sampleBytes() }
        if (obb != null) entries[obbPath] = obb
        return zip(file, entries)
    }

    /** Installs com.example.sample from APK files in dir, with a split and a main OBB file when asked. */
    fun install(dir: File, split: Boolean, obb: Boolean) {
        val base = apk(File(dir, "app/base.apk"))
        val splitApk = if (split) apk(File(dir, "app/split_config.arm64_v8a.apk")) else null
        // The OBB goes under storage() rather than dir, and calling storage() here clears
        // FileProvider's cache once more.
        if (obb) File(storage(), "Android/obb/com.example.sample/main.7.com.example.sample.obb")
            .apply { parentFile!!.mkdirs(); writeBytes(ByteArray(1000)) }
        shadowOf(RuntimeEnvironment.getApplication().packageManager).installPackage(PackageInfo().apply {
            packageName = "com.example.sample"
            versionCode = 7
            versionName = "1.7"
            requestedPermissions = arrayOf(Manifest.permission.INTERNET)
            applicationInfo = ApplicationInfo().apply {
                packageName = "com.example.sample"
                sourceDir = base.absolutePath
                publicSourceDir = base.absolutePath
                // Without a split, splitSourceDirs stays null rather than an empty array. The
                // public split dirs share that same array.
                splitSourceDirs = splitApk?.let { arrayOf(it.absolutePath) }
                splitPublicSourceDirs = splitSourceDirs
                flags = ApplicationInfo.FLAG_DEBUGGABLE
                minSdkVersion = 21
                targetSdkVersion = 30
                enabled = true
            }
        })
    }

    /** Runs the main looper until done holds, while background threads work. */
    fun waitFor(done: () -> Boolean) {
        // Every wait is bounded to ten seconds; past that, check throws IllegalStateException with
        // the message timed out.
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // Idling the main looper delivers callbacks posted from background threads, and the
            // sleep gives those threads time to post more. When done is already true on the first
            // check, no looper pass runs at all.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    /** The first view of that class in the tree under view. */
    fun <T : View> find(view: View, type: Class<T>): T? {
        // Searches depth-first, the view itself before its children, so the first match in tree
        // order wins.
        if (type.isInstance(view)) return type.cast(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), type)?.let { return it }
        return null
    }

    /** The texts that the dialog shown last shows. */
    fun dialogText(): String = texts(ShadowDialog.getLatestDialog().window!!.decorView).joinToString("\n")

    /**
     * Buttons are TextViews too, so their labels are collected along with the dialog's other
     * texts.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> listOf()
    }

    /** Clicks a button of the dialog shown last. */
    fun clickDialog(which: WhichButton) {
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(which).performClick()
        waitFor { true }
    }

    /**
     * Fixed bytes that xapk stores as icon.png, so a loader's output can be compared with them
     * byte for byte.
     */
    val ICON: ByteArray = byteArrayOf(0x89.toByte(), 'P'.code.toByte(), 'N'.code.toByte(), 'G'.code.toByte(), 1, 2, 3)
}
