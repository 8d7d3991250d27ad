/*
 * Drives whole installs of XAPK and APKS files through InstallUtils and the link handler on a
 * Robolectric MainActivity. RecordingSession stands in for the platform's install session. Each
 * test builds its package file in fresh emulated storage and starts the install. It then polls
 * TestFiles.waitFor until the background work shows up as written session files, a started view
 * intent or a toast. Packages with several APKs must use exactly one session, and single-APK ones
 * are handed to a view intent through the file provider. Failures must leave a toast and no
 * leftover files or sessions.
 */
package io.galrotec.apkinstaller

import android.content.Intent
import android.net.Uri
import com.afollestad.materialdialogs.WhichButton
import io.galrotec.apkinstaller.misc.LinkUrlManager
import io.galrotec.apkinstaller.ui.MainActivity
import io.galrotec.apkinstaller.utils.InstallUtils
import io.galrotec.apkinstaller.utils.asset.ApkAssetScanner
import io.galrotec.apkinstaller.utils.asset.ApksUtils
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(shadows = [RecordingSession::class])
class InstallTest {

    private lateinit var storage: File
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        storage = TestFiles.storage()
        TestFiles.grantStorage()
        // The list of written names lives in a companion object and outlives each test, so it is
        // emptied before a new activity starts.
        RecordingSession.written.clear()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    private fun sessions() = activity.packageManager.packageInstaller.allSessions

    private fun assertViewStarted() {
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        // The data URI must come from the app's FileProvider authority.
        assertEquals("io.example.apkinstaller.fileprovider", intent.data!!.authority)
    }

    @Test
    fun xapkWithTwoApksInstallsThroughOneSessionAndPlacesTheObb() {
        val obb = byteArrayOf(1, 2, 3, 4)
        val file = TestFiles.xapk(File(storage, "game.xapk"), listOf("base.apk", "config.arm64_v8a.apk"), obb)
        InstallUtils.installXApk(activity, ApkAssetScanner.parseXApk(file)!!.xApkInfo!!)
        // Two written names mean both APKs were streamed into the session. The OBB is then checked
        // at the path the XAPK manifest gives, under storage.
        TestFiles.waitFor { RecordingSession.written.size == 2 }
        assertEquals(1, sessions().size)
        assertEquals(listOf("base.apk", "config.arm64_v8a.apk"), RecordingSession.written.sorted())
        assertArrayEquals(obb, File(storage, "Android/obb/com.example.sample/main.7.com.example.sample.obb").readBytes())
        // The session was committed with the app's receiver, which shows a failure.
        shadowOf(activity.packageManager.packageInstaller).setSessionFails(sessions()[0].sessionId)
        TestFiles.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.install_failed) }
    }

    @Test
    fun xapkWithOneApkOpensIt() {
        val file = TestFiles.xapk(File(storage, "one.xapk"), listOf("base.apk"))
        InstallUtils.installXApk(activity, ApkAssetScanner.parseXApk(file)!!.xApkInfo!!)
        TestFiles.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertViewStarted()
    }

    @Test
    fun xapkForANewerAndroidShowsItsToast() {
        // A minSdk of 99 is above the SDK Robolectric runs, so the install stops with the
        // lower-version toast.
        val file = TestFiles.xapk(File(storage, "new.xapk"), listOf("base.apk"), minSdk = 99)
        InstallUtils.installXApk(activity, ApkAssetScanner.parseXApk(file)!!.xApkInfo!!)
        TestFiles.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.xapk_lower_version_error) }
    }

    @Test
    fun apksInstallsThroughOneSession() {
        val file = TestFiles.zip(File(storage, "bundle.apks"),
            mapOf("base.apk" to TestFiles.sampleBytes(), "split_config.en.apk" to TestFiles.sampleBytes()))
        InstallUtils.installApks(activity, ApksUtils.parseApksInfo(file)!!)
        TestFiles.waitFor { RecordingSession.written.size == 2 }
        assertEquals(1, sessions().size)
        assertEquals(listOf("base.apk", "split_config.en.apk"), RecordingSession.written.sorted())
    }

    @Test
    fun apksThatFailsDeletesItsOutput() {
        // Three bytes are no valid APK, so the install fails.
        val file = TestFiles.zip(File(storage, "bad.apks"), mapOf("base.apk" to byteArrayOf(1, 2, 3)))
        InstallUtils.installApks(activity, ApksUtils.parseApksInfo(file)!!)
        TestFiles.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.install_failed) }
        // The app's temp folder must be empty afterwards, and no session may remain.
        assertEquals(listOf<String>(), File(storage, "ApkInstaller/temp").list()!!.toList())
        assertEquals(0, sessions().size)
    }

    @Test
    fun xapkHandedOverShowsTheDialogWhoseButtonInstalls() {
        val file = TestFiles.xapk(File(storage, "link.xapk"), listOf("base.apk"))
        // Rebuilding the activity with a VIEW intent for the file is how a link hand-over arrives.
        // The dialog must show the app name, the version as versionName(versionCode), that is
        // 1.7(7), and the file path.
        activity = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.fromFile(file))).setup().get()
        val text = TestFiles.dialogText()
        assertTrue(text, text.contains("Sample") && text.contains("1.7(7)") && text.contains(file.absolutePath))
        TestFiles.clickDialog(WhichButton.POSITIVE)
        TestFiles.waitFor { shadowOf(activity).peekNextStartedActivity() != null }
        assertViewStarted()
    }

    @Test
    fun brokenApksLinkShowsItsError() {
        val file = File(storage, "broken.apks").apply { writeText("not a zip") }
        // Text that is not a zip must end in the APKS error toast.
        LinkUrlManager.handleLink(activity, Uri.fromFile(file))
        TestFiles.waitFor { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.apks_file_error) }
    }
}
