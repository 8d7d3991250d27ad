/*
 * Wraps a Context to give lazy access to the system NotificationManager and to this app's icon
 * bitmap. It registers the app's notification channel as soon as an instance is built. Each lazy
 * value is computed on first read and then reused. On Android O and later, the init block forces
 * the manager to load.
 */
package io.galrotec.apkinstaller.utils.notfiy

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import io.galrotec.apkinstaller.utils.AppInfoLoader

class NotifyHelper(mContext: Context) {

    val context: Context = mContext

    val notificationManager: NotificationManager by lazy {
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    val notificationIcon: Bitmap? by lazy {
        // This is null if AppInfoLoader returns no icon, so callers must handle a missing bitmap.
        AppInfoLoader.loadAppIcon(context.packageManager, context.applicationInfo)
    }

    init {
        // Notification channels exist only from Android O on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationChannel = NotificationChannel(
                IdentifierUtils.notificationChannelId,
                IdentifierUtils.notificationChannelName,
                NotificationManager.IMPORTANCE_LOW
            ).apply {
                setShowBadge(true)
                enableLights(true)
                lockscreenVisibility = Notification.VISIBILITY_PRIVATE
                setBypassDnd(true)
            }

            // Calling this again with the same channel id does not create a second channel, so
            // each new helper reuses the existing one.
            notificationManager.createNotificationChannel(notificationChannel)
        }
    }
}
