/*
 * Checks that building NotifyHelper registers its notification channel at low importance and loads
 * an icon, and that the APK and XAPK identifiers for the same app differ.
 */
package io.galrotec.apkinstaller.utils.notfiy

import android.app.NotificationManager
import io.galrotec.apkinstaller.utils.bean.info.AppInfo
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotifyHelperTest {

    @Test
    fun createsItsChannelAndLoadsTheAppIcon() {
        val helper = NotifyHelper(RuntimeEnvironment.getApplication())
        // getNotificationChannel gives null if the channel wasn't created, so the next line would
        // then fail with a NullPointerException.
        val channel = helper.notificationManager.getNotificationChannel(IdentifierUtils.notificationChannelId)
        assertEquals(NotificationManager.IMPORTANCE_LOW, channel.importance)
        assertNotNull(helper.notificationIcon)
        val appInfo = AppInfo(packageName = "com.example.sample", versionName = "1.7")
        assertNotEquals(IdentifierUtils.getApkIdentifier(appInfo), IdentifierUtils.getXapkIdentifier(appInfo))
    }
}
