/*
 * Shows Toasty normal toasts from either a string resource or plain text; the resource variant
 * resolves the string and delegates to the text variant.
 */
package io.galrotec.apkinstaller.utils.toast

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils

import androidx.annotation.StringRes

import es.dmoral.toasty.Toasty

object ToastUtils {

    /**
     * Shows a toast with the text of the given string resource
     */
    @SuppressLint("ShowToast")
    fun showToastResource(mContext: Context, @StringRes resId: Int, duration: Duration = Duration.SHORT) {
        showToastText(mContext, mContext.getString(resId), duration)
    }

    @SuppressLint("ShowToast")
    fun showToastText(mContext: Context, s: String?, duration: Duration = Duration.SHORT) {
        // Null or empty text shows nothing, which also keeps the s!! below from failing.
        if (!TextUtils.isEmpty(s)) {
            Toasty.normal(mContext, s!!, duration.time).show()
        }
    }
}
