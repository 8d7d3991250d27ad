/*
 * Checks the intents AppIntentHelper starts from a running MainActivity: launching an app, opening
 * its settings page, sharing text through a chooser, and uninstalling once the delete permission
 * is granted. setUp prepares storage and grants access before building the activity, and each test
 * reads the started intents in order through started.
 */
package io.galrotec.apkinstaller.utils

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.provider.Settings
import io.galrotec.apkinstaller.TestFiles
import io.galrotec.apkinstaller.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppIntentHelperTest {

    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        TestFiles.storage()
        TestFiles.grantStorage()
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * nextStartedActivity removes what it returns from Robolectric's queue, so each call gives the
     * next intent and null once none are left.
     */
    private fun started() = shadowOf(activity).nextStartedActivity

    @Test
    fun launchStartsTheAppsLauncherActivity() {
        AppIntentHelper.launchApp(activity, activity.packageName)
        assertEquals(MainActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun detailsOpenTheSettingsOfThePackage() {
        // An empty package name must start nothing.
        AppIntentHelper.openAppDetails(activity, "")
        assertNull(started())
        AppIntentHelper.openAppDetails(activity, "com.example.sample")
        val intent = started()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        assertEquals("package:com.example.sample", intent.dataString)
    }

    @Test
    fun shareOffersTheTextToAChooser() {
        AppIntentHelper.shareText(activity, "hello")
        val intent = started()
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        // The chooser wraps the send intent in EXTRA_INTENT, so type and text are read from the
        // inner one.
        val send = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("text/plain", send.type)
        assertEquals("hello", send.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun uninstallAsksForTheDeletePermissionThenStartsTheDelete() {
        AppIntentHelper.uninstallApp(activity, "com.example.sample")
        val request = shadowOf(activity).lastRequestedPermission
        assertEquals(listOf(Manifest.permission.REQUEST_DELETE_PACKAGES), request.requestedPermissions.toList())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", started().action)
        // Nothing else starts until the permission answer arrives.
        assertNull(started())

        // The user grants it.
        shadowOf(activity.application).grantPermissions(Manifest.permission.REQUEST_DELETE_PACKAGES)
        // Robolectric doesn't answer the request itself, so the grant is recorded on the
        // application and the result is delivered by hand.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_GRANTED))
        val intent = started()
        assertEquals(Intent.ACTION_DELETE, intent.action)
        assertEquals("package:com.example.sample", intent.dataString)
    }
}
