/*
 * Exercises the three exports of an installed sample: a single APK copy, an APKS archive of base
 * and splits, and an XAPK archive with icon, manifest, APKs and OBB. Each test installs the sample
 * through installed, starts an export, waits through TestFiles.waitFor until a callback has
 * written to results, then checks the output's name, bytes or ZIP entries. The last test hands
 * each export an app of the kind it refuses and expects only errors.
 */
package io.galrotec.apkinstaller.utils.asset

import io.galrotec.apkinstaller.TestFiles
import io.galrotec.apkinstaller.utils.AppInfoLoader
import io.galrotec.apkinstaller.utils.bean.info.AppInfo
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.zip.ZipFile
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class ExportTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * Every callback appends here in firing order, the output File on success and "error" on
     * failure, and tests read it by index.
     */
    private val results = mutableListOf<Any?>()

    private fun installed(split: Boolean, obb: Boolean): AppInfo {
        TestFiles.install(TestFiles.storage(), split, obb)
        return AppInfoLoader.getAppInfo(context, "com.example.sample")!!
    }

    /**
     * Names are sorted so checks don't depend on write order; use closes the ZIP afterwards.
     */
    private fun entries(file: File) = ZipFile(file).use { zip -> zip.entries().toList().map { it.name }.sorted() }

    private val apkCallback = object : ApkExportUtils.ExportCallback {
        override fun onStart() {}
        override fun onSuccess(outputFile: File) { results.add(outputFile) }
        override fun onError(errorFile: File?) { results.add("error") }
    }

    private val apksCallback = object : ApksExportUtils.ExportCallback {
        override fun onStart() {}
        override fun onSuccess(outputFile: File) { results.add(outputFile) }
        override fun onError() { results.add("error") }
    }

    private val xapkCallback = object : XApkOutputUtils.Callback {
        override fun onStart() {}
        override fun onStatus(status: XApkOutputStatus) {}
        override fun onSuccess(folder: File, apk: File) { results.add(apk) }
        override fun onError(folder: File?, apk: File?) { results.add("error") }
    }

    @Test
    fun apkExportCopiesTheApk() {
        val appInfo = installed(split = false, obb = false)
        ApkExportUtils.export(appInfo, apkCallback)
        // The export may finish on another thread, so the test waits for a callback before reading
        // results.
        TestFiles.waitFor { results.isNotEmpty() }
        val output = results[0] as File
        assertEquals("com.example.sample.1.7.apk", output.name)
        assertArrayEquals(File(appInfo.apkPath).readBytes(), output.readBytes())
    }

    @Test
    fun apksExportHoldsTheBaseAndItsSplits() {
        val appInfo = installed(split = true, obb = false)
        ApksExportUtils.export(appInfo, apksCallback)
        TestFiles.waitFor { results.isNotEmpty() }
        assertEquals("com.example.sample_1.7_2.apks", (results[0] as File).name)
        assertEquals(listOf("base.apk", "split_config.arm64_v8a.apk"), entries(results[0] as File))
        // A split that can't be copied fails the export instead of being left out.
        File(appInfo.splitApks[0]).delete()
        // appInfo still names the deleted split, so this second export must record error.
        ApksExportUtils.export(appInfo, apksCallback)
        TestFiles.waitFor { results.size == 2 }
        assertEquals("error", results[1])
    }

    @Test
    fun xapkExportHoldsIconManifestApksAndObb() {
        val appInfo = installed(split = true, obb = true)
        // Started on its own thread; completion is seen only through the callback.
        thread { XApkOutputUtils.export(context, appInfo, xapkCallback) }
        TestFiles.waitFor { results.isNotEmpty() }
        val output = results[0] as File
        val obb = "Android/obb/com.example.sample/main.7.com.example.sample.obb"
        assertEquals(listOf(obb, "base.apk", "icon.png", "manifest.json", "split_config.arm64_v8a.apk"), entries(output))
        // The manifest is read back with the install side's parser, so both must agree on its
        // format.
        val manifest = XApkInstallUtils.parseXApkManifest(output)!!
        assertEquals("com.example.sample", manifest.packageName)
        assertEquals("7", manifest.versionCode)
        assertEquals("1.7", manifest.versionName)
        // splitApks holds the split name without its split_ prefix and .apk suffix, while
        // apkEntries keeps full file names, base first.
        assertEquals(listOf("config.arm64_v8a"), manifest.splitApks.toList())
        assertEquals(listOf("base.apk", "split_config.arm64_v8a.apk"), manifest.apkEntries.map { it.apkFileName })
        assertEquals(listOf(obb), manifest.obbFiles.map { it.destination })
        assertTrue(ZipFile(output).use { it.getEntry("icon.png").size } > 0)
    }

    @Test
    fun eachExportRefusesAnAppOfTheWrongKind() {
        ApkExportUtils.export(installed(split = true, obb = false), apkCallback)
        ApksExportUtils.export(installed(split = false, obb = false), apksCallback)
        XApkOutputUtils.export(context, AppInfo(packageName = "com.example.sample"), xapkCallback)
        TestFiles.waitFor { results.size == 3 }
        assertEquals(listOf("error", "error", "error"), results)
        // No refused export may leave a file in the apk folder; a missing folder gives null and
        // passes too.
        assertNull(File(TestFiles.storage(), "ApkInstaller/apk").listFiles()?.firstOrNull())
    }
}
