/*
 * Sends an install event to Firebase Analytics, tagged with the package file's type and package
 * name.
 */
package io.galrotec.apkinstaller.utils.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import io.galrotec.apkinstaller.app.App
import io.galrotec.apkinstaller.utils.bean.ApkAssetBean

object FirebaseUtils {

    /**
     * Logs an install event with the file's type and its package (an APKS file has none).
     */
    fun logInstallEvent(apkAssetBean: ApkAssetBean) {
        val bundle = Bundle()
        bundle.putString("type", apkAssetBean.apkAssetType.name)
        // apkInfo is checked before xApkInfo, so a bean with both reports apkInfo's name.
        bundle.putString("package", apkAssetBean.apkInfo?.packageName ?: apkAssetBean.xApkInfo?.packageName ?: "")
        FirebaseAnalytics.getInstance(App.context).logEvent("install", bundle)
    }
}
