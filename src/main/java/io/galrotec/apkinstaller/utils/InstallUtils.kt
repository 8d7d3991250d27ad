/*
 * Starts an install of a split .apks bundle or an .xapk package and turns the installer's
 * callbacks into a progress dialog, toasts or a system install. Each entry point builds a fresh
 * callback object, so every install has its own dialog. The installer calls onStart first, which
 * creates the dialog. Later progress callbacks only update it while it is still showing. The
 * success paths dismiss the dialog and then pass split APK paths to ApksInstaller or open a single
 * APK file, and the failure paths dismiss it and show a toast.
 */
package io.galrotec.apkinstaller.utils

import android.app.ProgressDialog
import android.content.Context
import android.os.Build
import androidx.annotation.MainThread
import io.galrotec.apkinstaller.R
import io.galrotec.apkinstaller.utils.asset.ApksUtils
import io.galrotec.apkinstaller.utils.asset.ApksUtils.ApksInstallListener
import io.galrotec.apkinstaller.utils.asset.XApkInstallUtils
import io.galrotec.apkinstaller.utils.asset.XApkInstallUtils.XApkInstallListener
import io.galrotec.apkinstaller.utils.bean.ApkAssetBean
import io.galrotec.apkinstaller.utils.bean.ApkAssetType
import io.galrotec.apkinstaller.utils.bean.ApksInfo
import io.galrotec.apkinstaller.utils.bean.xapk.XApkBean
import io.galrotec.apkinstaller.utils.bean.xapk.XApkInfo
import io.galrotec.apkinstaller.utils.format.FormatUtils
import io.galrotec.apkinstaller.utils.io.FileUtils
import io.galrotec.apkinstaller.utils.toast.ToastUtils
import java.io.File

object InstallUtils {

    @MainThread
    fun installApks(mContext: Context, apksInfo: ApksInfo) = ApksUtils.install(mContext, apksInfo, ApksInstallCallback(mContext, apksInfo))

    @MainThread
    fun installXApk(mContext: Context, xApkInfo: XApkInfo) = XApkInstallUtils.install(File(xApkInfo.path), XApkInstallCallback(mContext, xApkInfo))

    private class ApksInstallCallback(private val mContext: Context, private val apksInfo: ApksInfo) : ApksInstallListener {

        // Stays null until onStart runs, and every later use goes through ?., so the other
        // callbacks do nothing to the UI if onStart never ran.
        private var progressDialog: ProgressDialog? = null

        override fun onStart() {
            progressDialog = ProgressDialog(mContext).apply {
                setTitle(apksInfo.fileName)
                setMessage(mContext.getString(R.string.preparing))
                setCanceledOnTouchOutside(false)
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                isIndeterminate = false
                max = 100
                progress = 0
                show()
            }
        }

        override fun onProgress(current: Long, total: Long, percent: Int) {
            progressDialog?.apply {
                if (isShowing) {
                    setMessage(mContext.getString(R.string.pick_up_apk_file))
                    // A percent of zero or less switches the bar to indeterminate, and the shown
                    // value is worked out from current and total rather than taken from percent.
                    if (percent > 0) {
                        isIndeterminate = false
                        progress = FormatUtils.calculatePercent(current, total)
                    } else {
                        isIndeterminate = true
                    }
                }
            }
        }

        // The extracted output directory is deleted before the dialog is dismissed and the toast
        // is shown.
        override fun onFailed(outputDir: File) {
            FileUtils.deleteRecursively(outputDir)
            progressDialog?.apply {
                if (isShowing) dismiss()
            }
            ToastUtils.showToastResource(mContext, R.string.install_failed)
        }

        override fun onSuccess(apksFile: ArrayList<File>, apkAssetBean: ApkAssetBean?, outputDir: File) {
            val apkInfo = apkAssetBean?.apkInfo
            // Missing parsed APK info or no extracted split files is treated as a failure and goes
            // through onFailed, so the output directory is still cleaned up.
            if (apkInfo == null || apksFile.isEmpty()) {
                onFailed(outputDir)
                return
            }

            progressDialog?.apply {
                if (isShowing) dismiss()
            }

            val entries = arrayListOf<String>().apply {
                apksFile.forEach { file ->
                    add(file.absolutePath)
                }
            }

            // Installing split APKs through ApksInstaller is only done on API 21 and above; older
            // devices go to onFailed, which deletes the extracted files.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // XApkBean carries the .apks install as well and is tagged ApkAssetType.Apks, so
                // ApksInstaller can tell the two package kinds apart.
                ApksInstaller.install(mContext, XApkBean().apply {
                    label = apkInfo.label
                    packageName = apkInfo.packageName
                    splitApkPaths = entries
                    this.outputDir = outputDir.absolutePath
                    path = apkInfo.path
                    apkAssetType = ApkAssetType.Apks
                })
            } else {
                onFailed(outputDir)
            }
        }
    }

    /**
     * Handles the .xapk flow, which adds OBB copy progress and can end in either a split install
     * or a single plain APK.
     */
    private class XApkInstallCallback(private val mContext: Context, private val xApkInfo: XApkInfo) : XApkInstallListener {

        private var progressDialog: ProgressDialog? = null

        override fun onStart() {
            progressDialog = ProgressDialog(mContext).apply {
                setTitle(xApkInfo.label)
                setMessage(mContext.getString(R.string.preparing))
                setCanceledOnTouchOutside(false)
                setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                isIndeterminate = false
                max = 100
                progress = 0
                show()
            }
        }

        override fun onProgress(current: Long, total: Long, percent: Int) {
            progressDialog?.apply {
                if (isShowing) {
                    setMessage(mContext.getString(R.string.pick_up_apk_file))
                    if (percent > 0) {
                        isIndeterminate = false
                        progress = FormatUtils.calculatePercent(current, total)
                    } else {
                        isIndeterminate = true
                    }
                }
            }
        }

        override fun onObbProgress(current: Long, total: Long, percent: Int) {
            progressDialog?.apply {
                if (isShowing) {
                    setMessage(mContext.getString(R.string.installing_obb_file))
                    if (percent > 0) {
                        isIndeterminate = false
                        // Unlike onProgress, the OBB stage uses the reported percent as the bar
                        // value directly.
                        progress = percent
                    } else {
                        isIndeterminate = true
                    }
                }
            }
        }

        override fun onApksReady(apksBean: XApkBean) {
            progressDialog?.apply {
                if (isShowing) dismiss()
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                ApksInstaller.install(mContext, apksBean)
            } else {
                // Below API 21, an xapk with exactly one split path can still be opened as an
                // ordinary APK, while two or more give LowerSdkError, which onError reports with
                // its own toast.
                if (apksBean.splitApkPaths?.size == 1) {
                    AppIntentHelper.openApkFile(mContext, apksBean.splitApkPaths!![0])
                } else {
                    onError(XApkInstallUtils.InstallError.LowerSdkError)
                }
            }
        }

        /**
         * A single APK is opened with the system installer through AppIntentHelper instead of
         * ApksInstaller.
         */
        override fun onApkReady(apkFile: File) {
            progressDialog?.apply {
                if (isShowing) dismiss()
            }
            AppIntentHelper.openApkFile(mContext, apkFile.absolutePath)
        }

        override fun onError(installError: XApkInstallUtils.InstallError) {
            progressDialog?.apply {
                if (isShowing) dismiss()
            }

            // Each known error has its own message, and any other value falls back to the generic
            // install_failed toast; unlike onFailed above, no extracted files are deleted here.
            when (installError) {
                XApkInstallUtils.InstallError.ObbError -> ToastUtils.showToastResource(mContext, R.string.install_obb_failed)
                XApkInstallUtils.InstallError.LowerVersionError -> ToastUtils.showToastResource(mContext, R.string.xapk_lower_version_error)
                XApkInstallUtils.InstallError.LowerSdkError -> ToastUtils.showToastResource(mContext, R.string.part_xapk_sdk_lower_version_error)
                else -> ToastUtils.showToastResource(mContext, R.string.install_failed)
            }
        }
    }
}
