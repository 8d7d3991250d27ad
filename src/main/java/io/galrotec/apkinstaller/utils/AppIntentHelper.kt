/*
 * Builds and starts system intents that act on one app or one file: launching an app, opening its
 * settings page, sharing text, uninstalling, and installing an APK. Each method starts an activity
 * directly from the context it receives. uninstallApp is the only method with a gate: on Android
 * 8.0+ it asks for the delete-packages permission first and calls startUninstall only after that
 * permission is granted.
 */
package io.galrotec.apkinstaller.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import androidx.core.app.ShareCompat
import androidx.fragment.app.FragmentActivity
import com.tbruyelle.rxpermissions2.Permission
import io.galrotec.apkinstaller.R
import io.galrotec.apkinstaller.model.bean.ApiException
import io.galrotec.apkinstaller.utils.io.FileUtils
import io.galrotec.apkinstaller.utils.io.UriUtils
import io.galrotec.apkinstaller.utils.rx.ApiSubscriber
import io.galrotec.apkinstaller.utils.rx.PermissionRequester
import java.io.File

/**
 * 应用意图辅助工具类
 * 提供应用打开、分享、卸载等意图相关功能
 */
object AppIntentHelper {
    
    /**
     * 启动应用
     * 通过包名启动指定应用
     *
     * @param mContext 上下文对象
     * @param packName 包名
     */
    fun launchApp(mContext: Context, packName: String) {
        // The intent is null when the package has no launcher entry or is not installed, and then
        // nothing is started.
        val intent = mContext.packageManager.getLaunchIntentForPackage(packName)
        intent?.apply {
            // NEW_TASK lets a non-activity context start the activity.
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            mContext.startActivity(this)
        }
    }

    /**
     * 打开应用详情页面
     * 跳转到系统应用详情设置页面
     *
     * @param mContext 上下文对象
     * @param appPkg 应用包名
     */
    fun openAppDetails(mContext: Context, appPkg: String) {
        // An empty package name returns early; failures such as a missing settings activity are
        // caught and printed.
        try {
            if (TextUtils.isEmpty(appPkg)) {
                return
            }
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            // The package: URI tells the settings screen which app to show.
            intent.data = Uri.fromParts("package", appPkg, null)
            mContext.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 分享文本信息
     * 通过分享意图分享指定文本信息
     *
     * @param activity Activity对象
     * @param extraText 要分享的文本内容
     */
    fun shareText(
        activity: Activity,
        extraText: String) {
        ShareCompat.IntentBuilder.from(activity)
            .setType("text/plain")
            .setText(extraText)
            .setChooserTitle(activity.getString(R.string.share))
            .startChooser()
    }

    /**
     * 卸载应用
     * 通过系统卸载界面卸载指定应用
     * 注意：Android 8.0+需要动态申请权限
     *
     * @param mActivity Activity对象
     * @param packName 要卸载的应用包名
     */
    fun uninstallApp(mActivity: Activity, packName: String) {
        // Only a FragmentActivity is handled, so any other Activity makes this call do nothing.
        if(mActivity is FragmentActivity){
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                PermissionRequester.requestPermissions(mActivity,
                    Manifest.permission.REQUEST_DELETE_PACKAGES
                ).subscribe(object : ApiSubscriber<Permission>() {
                    override fun onSuccess(permission: Permission) {
                        // A denied permission shows no uninstall dialog, and errors are ignored.
                        if(permission.granted){
                            startUninstall(mActivity, packName)
                        }
                    }

                    override fun onApiError(apiException: ApiException) {
                    }
                })
            } else {
                startUninstall(mActivity, packName)
            }
        }

    }

    /**
     * 启动卸载Intent
     * 构造并启动系统卸载界面Intent
     *
     * @param context 上下文对象
     * @param packName 待卸载应用包名
     */
    private fun startUninstall(context: Context, packName: String) {
        val intent = Intent(Intent.ACTION_DELETE)
        // The package: URI names the app that the system delete screen should offer to remove.
        intent.data = Uri.parse("package:$packName")
        context.startActivity(intent)
    }

    /**
     * 打开APK文件
     * 通过系统安装界面打开或安装APK文件
     *
     * @param mContext 上下文对象
     * @param filePath APK文件路径
     */
    fun openApkFile(mContext: Context, filePath: String) {
        // If the file does not exist, nothing is started.
        if (FileUtils.pathExists(filePath)) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            // 授予安装程序读取文件Uri的权限
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // The read grant lets the installer open the URI that UriUtils builds for the
                // file.
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            // The APK MIME type routes the intent to the system package installer.
            intent.setDataAndType(UriUtils.getUriForFile(mContext, File(filePath)), "application/vnd.android.package-archive")
            mContext.startActivity(intent)
        }
    }
}
