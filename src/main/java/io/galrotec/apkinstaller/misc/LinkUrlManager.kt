/*
 * Turns a file or content link into an install prompt for XAPK or APKS archives, choosing the
 * archive type by the path's suffix without regard to letter case. handleLink resolves the path
 * and dispatches to one of the two private installers. Each installer parses the archive inside an
 * Observable and binds the stream to the context's lifecycle and error handling. On success it
 * shows a MaterialDialog with the file details and an Install button; on failure it shows a toast.
 * Other schemes, other suffixes and missing paths do nothing.
 */
package io.galrotec.apkinstaller.misc

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.afollestad.materialdialogs.MaterialDialog
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import io.galrotec.apkinstaller.R
import io.galrotec.apkinstaller.model.bean.ApiException
import io.galrotec.apkinstaller.utils.ConvertUtils
import io.galrotec.apkinstaller.utils.IconProvider
import io.galrotec.apkinstaller.utils.InstallUtils
import io.galrotec.apkinstaller.utils.ThemeUtils
import io.galrotec.apkinstaller.utils.asset.ApkAssetScanner
import io.galrotec.apkinstaller.utils.bean.ApkAssetType
import io.galrotec.apkinstaller.utils.bean.ApksInfo
import io.galrotec.apkinstaller.utils.bean.xapk.XApkInfo
import io.galrotec.apkinstaller.utils.format.DateFormatter
import io.galrotec.apkinstaller.utils.format.FormatUtils
import io.galrotec.apkinstaller.utils.io.FileUtils
import io.galrotec.apkinstaller.utils.io.UriUtils
import io.galrotec.apkinstaller.utils.rx.ApiSubscriber
import io.galrotec.apkinstaller.utils.rx.RxLifecycleTransformers
import io.galrotec.apkinstaller.utils.toast.ToastUtils
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import java.io.File

object LinkUrlManager {

    /**
     * Returns silently when the path does not exist, so no dialog or toast appears. Otherwise the
     * archive is parsed only once the Observable below is subscribed.
     */
    private fun installApks(context: Context, path: String) {
        if (!FileUtils.pathExists(path)) {
            return
        }
        // The stream is first bound until the context is destroyed, then passed through
        // handleApiErrors, before the subscriber is attached.
        Observable.create(object : ObservableOnSubscribe<ApksInfo> {
            override fun subscribe(it: ObservableEmitter<ApksInfo>) {
                val bean = ApkAssetScanner.parseApks(File(path))
                // A null scan result and a null apksInfo are treated alike: a bare Throwable is
                // emitted, so the stream ends in error rather than completing empty.
                if (bean?.apksInfo != null) {
                    it.onNext(bean.apksInfo!!)
                    it.onComplete()
                } else {
                    it.onError(Throwable())
                }
            }
        }).compose(RxLifecycleTransformers.bindUntilDestroy(context))
            .compose(RxLifecycleTransformers.handleApiErrors(context))
            .subscribe(object : ApiSubscriber<ApksInfo>() {
                override fun onSuccess(value: ApksInfo) {
                    val builder = MaterialDialog(context)
                    builder.icon(null,
                        IconProvider.createIcon(context, GoogleMaterial.Icon.gmd_android)
                            .color(ThemeUtils.getThemeColor(context, R.attr.colorPrimary)))
                    // The hint resource receives the path, the formatted size and the lastModified
                    // timestamp formatted as date and time, in that order. The HTML result becomes
                    // the dialog message.
                    val hit = builder.context.getString(R.string.menu_apks_info_hit,
                        value.filePath,
                        FormatUtils.formatFileSize(value.fileSize),
                        DateFormatter.formatDateTime(DateFormatter.parseTimestamp(value.lastModified)))
                    val apksInfos = ConvertUtils.fromHtml(hit)
                    builder.title(null, value.fileName)
                    builder.message(null, apksInfos)
                    builder.negativeButton(android.R.string.cancel)
                    // The install call runs only when the positive button is pressed; the cancel
                    // button has no callback.
                    builder.positiveButton(R.string.install, null) {
                        InstallUtils.installApks(context, value)
                    }
                    builder.show()
                }

                override fun onApiError(apiException: ApiException) {
                    // Shows the APKS-specific error toast; no dialog is shown for this file.
                    ToastUtils.showToastResource(context, R.string.apks_file_error)
                }
            })
    }

    /**
     * Follows the same flow as installApks, but parses with parseXApk, reports XApkInfo fields and
     * uses the XAPK error toast.
     */
    private fun installXApk(context: Context, path: String) {
        if (!FileUtils.pathExists(path)) {
            return
        }
        Observable.create(object : ObservableOnSubscribe<XApkInfo> {
            override fun subscribe(it: ObservableEmitter<XApkInfo>) {
                val bean = ApkAssetScanner.parseXApk(File(path))
                if (bean?.xApkInfo != null) {
                    it.onNext(bean.xApkInfo!!)
                    it.onComplete()
                } else {
                    it.onError(Throwable())
                }
            }
        }).compose(RxLifecycleTransformers.bindUntilDestroy(context))
            .compose(RxLifecycleTransformers.handleApiErrors(context))
            .subscribe(object : ApiSubscriber<XApkInfo>() {
                override fun onSuccess(value: XApkInfo) {
                    val builder = MaterialDialog(context)
                    // Five arguments in the order InstallPackageAdapter passes them: version as
                    // name(code), package, path, size and modification time.
                    val hit = builder.context.getString(R.string.menu_app_info_hit,
                        "${value.versionName}(${value.versionCode})",
                        value.packageName,
                        value.path,
                        FormatUtils.formatFileSize(value.appSize),
                        DateFormatter.formatDateTime(DateFormatter.parseTimestamp(value.lastModified)))
                    val apkInfos = ConvertUtils.fromHtml(hit)
                    // The title is the app label, unlike the APKS dialog, which uses the file
                    // name.
                    builder.title(null, value.label)
                    builder.message(null, apkInfos)
                    builder.negativeButton(android.R.string.cancel)
                    builder.positiveButton(R.string.install, null) {
                        InstallUtils.installXApk(context, value)
                    }
                    builder.show()
                }

                override fun onApiError(apiException: ApiException) {
                    ToastUtils.showToastResource(context, R.string.xapk_file_error)
                }
            })
    }

    /**
     * A link without a scheme returns at once. Only file and content schemes are handled, and
     * UriUtils turns the Uri into the path used both for the suffix check and for parsing.
     */
    fun handleLink(mContext: Context, linkUri: Uri) {
        val scheme: String = linkUri.scheme ?: return
        when (scheme) {
            ContentResolver.SCHEME_FILE, ContentResolver.SCHEME_CONTENT -> {
                val path: String = UriUtils.getPathFromUri(mContext, linkUri)
                when {
                    // The XAPK suffix is checked first, in any letter case. A path matching
                    // neither suffix is ignored.
                    path.endsWith(ApkAssetType.XAPK.suffix, true) ->
                        installXApk(mContext, path)
                    path.endsWith(ApkAssetType.Apks.suffix, true) ->
                        installApks(mContext, path)
                }
            }
        }
    }
}
