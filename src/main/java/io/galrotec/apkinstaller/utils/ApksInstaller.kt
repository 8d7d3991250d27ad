/*
 * Installs a set of APK files through one PackageInstaller session and reacts to the result that
 * the system sends back later.
 */
package io.galrotec.apkinstaller.utils

import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInstaller
import io.galrotec.apkinstaller.R
import io.galrotec.apkinstaller.utils.bean.xapk.XApkBean
import io.galrotec.apkinstaller.utils.toast.ToastUtils
import java.io.File
import java.io.IOException

object ApksInstaller {

    /**
     * Writes every APK of the bean into one PackageInstaller session and commits it; the system
     * reports the result to InstallStatusReceiver.
     */
    fun install(context: Context, xApkBean: XApkBean) {
        try {
            val packageInstaller = context.packageManager.packageInstaller
            // MODE_FULL_INSTALL treats the written files as a complete package rather than an
            // update to parts of one.
            val sessionId = packageInstaller.createSession(
                PackageInstaller.SessionParams(PackageInstaller.SessionParams.MODE_FULL_INSTALL))
            // When splitApkPaths is null, nothing is written, but the session is still committed.
            packageInstaller.openSession(sessionId).use { session ->
                xApkBean.splitApkPaths?.forEach { path ->
                    val apkFile = File(path)
                    // Each file is written under its own name with its known length, so two paths
                    // that share a file name would collide in the session.
                    session.openWrite(apkFile.name, 0, apkFile.length()).use { out ->
                        apkFile.inputStream().use { it.copyTo(out) }
                        // fsync forces the bytes to disk before the stream closes and commit runs.
                        session.fsync(out)
                    }
                }
                val intent = Intent(context, InstallStatusReceiver::class.java)
                // The sessionId is the request code, so each session has its own PendingIntent.
                // FLAG_MUTABLE lets the system add the status extras that the receiver reads.
                val pendingIntent = PendingIntent.getBroadcast(context, sessionId, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE)
                session.commit(pendingIntent.intentSender)
            }
        } catch (e: IOException) {
            // Only I/O errors end up here; other exceptions from the session calls propagate to
            // the caller.
            e.printStackTrace()
            ToastUtils.showToastResource(context, R.string.install_failed)
        }
    }

    /**
     * Starts the system's confirmation when the user must act, and shows install_failed on a
     * failure.
     */
    class InstallStatusReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A missing status counts as STATUS_FAILURE and shows the failure message.
            when (intent.getIntExtra(PackageInstaller.EXTRA_STATUS, PackageInstaller.STATUS_FAILURE)) {
                PackageInstaller.STATUS_PENDING_USER_ACTION ->
                    intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)?.let {
                        // FLAG_ACTIVITY_NEW_TASK is needed because a receiver's context is not an
                        // activity.
                        context.startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                    }
                PackageInstaller.STATUS_SUCCESS -> {
                }
                else -> ToastUtils.showToastResource(context, R.string.install_failed)
            }
        }
    }
}
