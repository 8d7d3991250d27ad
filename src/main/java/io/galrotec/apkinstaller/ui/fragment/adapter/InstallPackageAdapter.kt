/*
 * Shows a list of installable package files (single APK, XAPK and APKS) as rows, each with an
 * icon, a name, a size, an optional version, an install button and an options menu. The adapter
 * passes each item to its inner view holder. The holder branches on the asset type, fills the
 * shared row views and wires the install and options clicks to actions for that type. The options
 * menu has a delete entry and an info entry. Delete removes the file and then reports the item
 * through the callback registered with setOnClickViewHolderCallback.
 */
package io.galrotec.apkinstaller.ui.fragment.adapter

import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu

import com.afollestad.materialdialogs.MaterialDialog
import com.chad.library.adapter.base.BaseQuickAdapter
import com.mikepenz.google_material_typeface_library.GoogleMaterial

import io.galrotec.apkinstaller.R
import io.galrotec.apkinstaller.model.bean.ApkIconUrl
import io.galrotec.apkinstaller.model.glide.GlideHelper
import io.galrotec.apkinstaller.ui.base.IBaseViewMultiHolder
import io.galrotec.apkinstaller.ui.widget.button.StateButton
import io.galrotec.apkinstaller.ui.widget.roundview.RoundTextView
import io.galrotec.apkinstaller.utils.AppIntentHelper
import io.galrotec.apkinstaller.utils.ClipboardHelper
import io.galrotec.apkinstaller.utils.ConvertUtils
import io.galrotec.apkinstaller.utils.IconProvider
import io.galrotec.apkinstaller.utils.InstallUtils
import io.galrotec.apkinstaller.utils.ThemeUtils
import io.galrotec.apkinstaller.utils.bean.ApkAssetBean
import io.galrotec.apkinstaller.utils.bean.ApkAssetType
import io.galrotec.apkinstaller.utils.bean.ApksInfo
import io.galrotec.apkinstaller.utils.bean.xapk.AssetBean
import io.galrotec.apkinstaller.utils.bean.xapk.XApkInfo
import io.galrotec.apkinstaller.utils.bean.info.ApkInfo
import io.galrotec.apkinstaller.utils.firebase.FirebaseUtils
import io.galrotec.apkinstaller.utils.format.DateFormatter
import io.galrotec.apkinstaller.utils.format.FormatUtils
import io.galrotec.apkinstaller.utils.io.FileUtils
import io.galrotec.apkinstaller.utils.toast.ToastUtils

/**
 * Every row uses the same item layout. The list may be null, and it is passed straight to the base
 * adapter.
 */
class InstallPackageAdapter(list: List<ApkAssetBean>?) :
    BaseQuickAdapter<ApkAssetBean, InstallPackageAdapter.InstallPackageViewHolder>(R.layout.item_frag_install_package, list) {

    /**
     * All binding is left to the holder. Rows are recycled, so each bind branch sets the
     * visibility of the tag and version views itself rather than trusting the previous state.
     */
    override fun convert(helper: InstallPackageViewHolder, item: ApkAssetBean) {
        helper.bind(item)
    }

    /**
     * Declared inner so its menus can reach the adapter's onClickCallback.
     */
    inner class InstallPackageViewHolder(v: View) : IBaseViewMultiHolder<ApkAssetBean>(v) {

        override fun bind(dataItem: ApkAssetBean) {
            super.setItem(dataItem)
            // A branch binds only when its info object is non-null. Otherwise, and for any other
            // asset type, the recycled row's views are left unchanged.
            when (dataItem.apkAssetType) {
                ApkAssetType.Apk -> {
                    val apkInfo = dataItem.apkInfo
                    if (apkInfo != null) bindApk(apkInfo, dataItem)
                }
                ApkAssetType.XAPK -> {
                    val xApkInfo = dataItem.xApkInfo
                    if (xApkInfo != null) bindXapk(xApkInfo, dataItem)
                }
                ApkAssetType.Apks -> {
                    val apksInfo = dataItem.apksInfo
                    if (apksInfo != null) bindApks(apksInfo, dataItem)
                }
                else -> {
                }
            }
        }

        private fun bindApk(apkInfo: ApkInfo, item: ApkAssetBean) {
            // The icon is loaded with a model built from the file path and version code, and the
            // placeholder colour shows until the load finishes.
            GlideHelper.ImageRequest(mContext, ApkIconUrl(apkInfo.path, apkInfo.versionCode))
                .apply(GlideHelper.placeholderRequestOptions(R.color.placeholder_color)).into(icon)
            // A plain APK has no tag. Hiding the tag clears one left by a recycled XAPK or APKS
            // row.
            flagsView.visibility = View.GONE
            name.text = apkInfo.label
            name.requestLayout()
            size.text = FormatUtils.formatFileSize(apkInfo.appSize)
            versionInfo.text = apkInfo.versionName
            versionInfo.visibility = View.VISIBLE

            // The install intent is started first and the install event is logged afterwards, on
            // every click.
            installButton.setOnClickListener {
                AppIntentHelper.openApkFile(mContext, apkInfo.path)
                FirebaseUtils.logInstallEvent(item)
            }
            // The clicked view is passed on as the anchor for the popup menu.
            optionLayout.setOnClickListener { v -> showApkMenu(v, apkInfo, item) }
        }

        private fun bindXapk(xApkInfo: XApkInfo, item: ApkAssetBean) {
            // The XAPK icon is loaded from an asset model wrapping the package path, not from a
            // path-plus-version model.
            GlideHelper.ImageRequest(mContext, AssetBean(xApkInfo.path))
                .apply(GlideHelper.placeholderRequestOptions(R.color.placeholder_color)).into(icon)
            flagsView.visibility = View.VISIBLE
            flagsView.setText(R.string.xapk_tag)
            name.text = xApkInfo.label
            name.requestLayout()
            size.text = FormatUtils.formatFileSize(xApkInfo.appSize)
            versionInfo.text = xApkInfo.versionName
            versionInfo.visibility = View.VISIBLE

            installButton.setOnClickListener {
                InstallUtils.installXApk(mContext, xApkInfo)
                FirebaseUtils.logInstallEvent(item)
            }
            optionLayout.setOnClickListener { v -> showXapkMenu(v, xApkInfo, item) }
        }

        private fun bindApks(apksInfo: ApksInfo, item: ApkAssetBean) {
            // An APKS file gets no icon of its own. A generic 48dp Android glyph in the theme's
            // primary colour stands in for it.
            icon.setImageDrawable(IconProvider.createIcon(mContext, GoogleMaterial.Icon.gmd_android)
                .sizeDp(48)
                .color(ThemeUtils.getThemeColor(mContext, R.attr.colorPrimary)))

            flagsView.visibility = View.VISIBLE
            flagsView.setText(R.string.apks_tag)
            name.text = apksInfo.fileName
            name.requestLayout()

            size.text = FormatUtils.formatFileSize(apksInfo.fileSize)
            // Version is hidden because APKS binding shows only file name and size.
            versionInfo.visibility = View.GONE

            installButton.setOnClickListener {
                InstallUtils.installApks(mContext, apksInfo)
                FirebaseUtils.logInstallEvent(item)
            }
            optionLayout.setOnClickListener { v -> showApksMenu(v, apksInfo, item) }
        }

        /**
         * Menu items are built from a string array, and each entry's id and order are its index.
         * So index 0 means delete and index 1 means info, and reordering the array changes which
         * action runs. Any further entries do nothing.
         */
        private fun showApkMenu(view: View, apkInfo: ApkInfo, item: ApkAssetBean) {
            val popupMenu = PopupMenu(mContext, view)
            val menu = popupMenu.menu
            val strings = ConvertUtils.getStringArray(mContext, R.array.install_package_options)
            for (i in strings.indices) {
                menu.add(0, i, i, strings[i])
            }
            popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    0 -> {
                        // The callback fires after deletePath whatever that call's outcome,
                        // letting the owner drop or refresh the row.
                        FileUtils.deletePath(apkInfo.path)
                        onClickCallback?.onItemClick(item)
                    }
                    1 -> {
                        showApkInfoDialog(apkInfo)
                    }
                }
                // Returning true marks every click as handled, including ids that match no branch.
                true
            }
            popupMenu.show()
        }

        private fun showXapkMenu(view: View, xApkInfo: XApkInfo, item: ApkAssetBean) {
            val popupMenu = PopupMenu(mContext, view)
            val menu = popupMenu.menu
            val strings = ConvertUtils.getStringArray(mContext, R.array.install_package_options)
            for (i in strings.indices) {
                menu.add(0, i, i, strings[i])
            }
            popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    0 -> {
                        // Deletes the XAPK file at its path before notifying the owner, the same
                        // as the APK menu.
                        FileUtils.deletePath(xApkInfo.path)
                        onClickCallback?.onItemClick(item)
                    }
                    1 -> {
                        showXapkInfoDialog(xApkInfo)
                    }
                }
                true
            }
            popupMenu.show()
        }

        private fun showApksMenu(view: View, apksInfo: ApksInfo, item: ApkAssetBean) {
            val popupMenu = PopupMenu(mContext, view)
            val menu = popupMenu.menu
            val strings = ConvertUtils.getStringArray(mContext, R.array.install_package_options)
            for (i in strings.indices) {
                menu.add(0, i, i, strings[i])
            }
            popupMenu.setOnMenuItemClickListener { menuItem: MenuItem ->
                when (menuItem.itemId) {
                    0 -> {
                        // APKS info stores its location in filePath, not path.
                        FileUtils.deletePath(apksInfo.filePath)
                        onClickCallback?.onItemClick(item)
                    }
                    1 -> {
                        showApksInfoDialog(apksInfo)
                    }
                }
                true
            }
            popupMenu.show()
        }

        private fun showApkInfoDialog(apkInfo: ApkInfo) {
            val dialog = MaterialDialog(mContext)
            // Arguments fill the format string in this order: version as name followed by code in
            // brackets (for example "1.2(12)"), package name, path, formatted size, and the
            // formatted last-modified time.
            val s = mContext.getString(
                R.string.menu_app_info_hit,
                "${apkInfo.versionName}(${apkInfo.versionCode})",
                apkInfo.packageName,
                apkInfo.path,
                FormatUtils.formatFileSize(apkInfo.appSize),
                DateFormatter.formatDateTime(DateFormatter.parseTimestamp(apkInfo.lastModified))
            )
            // The resource text contains HTML markup. The parsed result is both displayed and
            // copied, so the clipboard gets the same text the user sees.
            val hitString = ConvertUtils.fromHtml(s)
            dialog
                .title(text = apkInfo.label)
                .message(text = hitString)
                .positiveButton(android.R.string.copy) {
                    // Copy keeps the dialog's text and confirms with a toast. The negative button
                    // just dismisses.
                    ClipboardHelper.getInstance(mContext).copyText(hitString)
                    ToastUtils.showToastResource(mContext, R.string.copy_successfully)
                }
                .negativeButton(android.R.string.ok)
                .show()
        }

        /**
         * Same layout and format resource as the APK dialog, filled from the XAPK bean's matching
         * fields.
         */
        private fun showXapkInfoDialog(apkInfo: XApkInfo) {
            val dialog = MaterialDialog(mContext)
            val s = mContext.getString(
                R.string.menu_app_info_hit,
                "${apkInfo.versionName}(${apkInfo.versionCode})",
                apkInfo.packageName,
                apkInfo.path,
                FormatUtils.formatFileSize(apkInfo.appSize),
                DateFormatter.formatDateTime(DateFormatter.parseTimestamp(apkInfo.lastModified))
            )
            val hitString = ConvertUtils.fromHtml(s)
            dialog
                .title(text = apkInfo.label)
                .message(text = hitString)
                .positiveButton(android.R.string.copy) {
                    ClipboardHelper.getInstance(mContext).copyText(hitString)
                    ToastUtils.showToastResource(mContext, R.string.copy_successfully)
                }
                .negativeButton(android.R.string.ok)
                .show()
        }

        private fun showApksInfoDialog(apkInfo: ApksInfo) {
            val dialog = MaterialDialog(mContext)
            // An explicit icon is set because an APKS bundle has no app icon to show as the dialog
            // icon.
            dialog.icon(null, IconProvider.createIcon(mContext, GoogleMaterial.Icon.gmd_android)
                .color(ThemeUtils.getThemeColor(mContext, R.attr.colorPrimary)))
            // The APKS resource takes only three arguments (path, size, last-modified time), since
            // a bundle file carries no version or package here.
            val s = mContext.getString(
                R.string.menu_apks_info_hit,
                apkInfo.filePath,
                FormatUtils.formatFileSize(apkInfo.fileSize),
                DateFormatter.formatDateTime(DateFormatter.parseTimestamp(apkInfo.lastModified))
            )
            val hitString = ConvertUtils.fromHtml(s)
            dialog
                .title(text = apkInfo.fileName)
                .message(text = hitString)
                .positiveButton(android.R.string.copy) {
                    ClipboardHelper.getInstance(mContext).copyText(hitString)
                    ToastUtils.showToastResource(mContext, R.string.copy_successfully)
                }
                .negativeButton(android.R.string.ok)
                .show()
        }

        /**
         * Although these view fields are declared after the methods, they are initialised when the
         * holder is constructed, before convert ever calls bind.
         */
        private val icon: ImageView = v.findViewById(R.id.icon_iv)

        private val name: TextView = v.findViewById(R.id.name_tv)

        private val versionInfo: TextView = v.findViewById(R.id.version_info_tv)

        private val size: TextView = v.findViewById(R.id.size_tv)

        private val installButton: StateButton = v.findViewById(R.id.install_bt)

        private val optionLayout: RelativeLayout = v.findViewById(R.id.option_rl)

        /**
         * The tag view is shown for XAPK and APKS rows with a type label, and hidden for plain
         * APKs.
         */
        private val flagsView: RoundTextView = v.findViewById(R.id.apk_flags_rtv)

    }

    /**
     * JvmName pins the JVM method name so Java callers see exactly setOnClickViewHolderCallback.
     */
    @JvmName("setOnClickViewHolderCallback")
    fun setOnClickViewHolderCallback(onClickViewHolderCallback: OnClickViewHolderCallback) {
        this.onClickCallback = onClickViewHolderCallback
    }

    /**
     * Null until registered. With no callback the delete menu still removes the file, but nothing
     * is notified.
     */
    private var onClickCallback: OnClickViewHolderCallback? = null

    /**
     * Called with the row's item after its file has been deleted from an options menu.
     */
    interface OnClickViewHolderCallback {
        fun onItemClick(item: ApkAssetBean)
    }
}
