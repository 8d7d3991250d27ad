/*
 * Checks that AppInfoLoader turns an installed package into an AppInfo with the right paths,
 * sizes, versions, SDK levels, permissions and flags. Each test first makes storage with
 * TestFiles.storage and installs the sample with or without a split and an OBB, so getAppInfo is
 * only called after install. A package that isn't installed must give null, and the installed list
 * must hold every package.
 */
package io.galrotec.apkinstaller.utils

import android.Manifest
import io.galrotec.apkinstaller.TestFiles
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AppInfoLoaderTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun appWithASplitAndAnObb() {
        val storage = TestFiles.storage()
        TestFiles.install(storage, split = true, obb = true)
        // The !! fails the test with a NullPointerException if the sample isn't found.
        val info = AppInfoLoader.getAppInfo(context, "com.example.sample")!!
        val base = File(storage, "app/base.apk")
        val split = File(storage, "app/split_config.arm64_v8a.apk")
        assertEquals("1.7", info.versionName)
        assertEquals(7, info.versionCode)
        assertEquals(base.absolutePath, info.apkPath)
        assertEquals(listOf(split.absolutePath), info.splitApks)
        assertEquals(listOf(base.absolutePath, split.absolutePath), info.apkPaths)
        // apkSize sums the file sizes: a 3000-byte base and a 500-byte split would give 3500.
        assertEquals(base.length() + split.length(), info.apkSize)
        assertEquals(1000L, info.obbTotalSize)
        // totalSize adds the OBB bytes, so those 3500 would become 4500.
        assertEquals(info.apkSize + 1000L, info.totalSize)
        assertEquals(File(storage, "Android/obb/com.example.sample/main.7.com.example.sample.obb").absolutePath, info.mainObbPath)
        // The main OBB path is absolute, while the patch path is relative to storage.
        assertEquals("Android/obb/com.example.sample/patch.7.com.example.sample.obb", info.patchObbRelativePath)
        assertEquals(listOf(Manifest.permission.INTERNET), info.permissions)
        assertEquals("21", info.minSdkVersion)
        assertEquals("30", info.targetSdkVersion)
        assertTrue(info.hasObb)
        assertTrue(info.isApks)
        assertFalse(info.isApk)
        // A split or debuggable app cannot be uninstalled here, but its public source makes it valid.
        assertFalse(info.isUninstallable)
        assertTrue(info.isValid)
    }

    @Test
    fun appWithoutSplitOrObb() {
        val storage = TestFiles.storage()
        TestFiles.install(storage, split = false, obb = false)
        val info = AppInfoLoader.getAppInfo(context, "com.example.sample")!!
        assertEquals(File(storage, "app/base.apk").length(), info.apkSize)
        assertTrue(info.isApk)
        assertFalse(info.hasObb)
        // Without a split, apkPaths is empty rather than holding the base, and a missing OBB gives
        // an empty path, not null.
        assertEquals(listOf<String>(), info.apkPaths)
        assertEquals("", info.mainObbPath)
    }

    @Test
    fun packageNotInstalledGivesNull() {
        assertNull(AppInfoLoader.getAppInfo(context, "com.example.missing"))
    }

    @Test
    fun installedAppsHoldEveryPackage() {
        TestFiles.install(TestFiles.storage(), split = false, obb = false)
        val packages = AppInfoLoader.getInstalledApps(context).map { it.packageName }
        assertTrue(packages.containsAll(listOf("com.example.sample", context.packageName)))
    }
}
