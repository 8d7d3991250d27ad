/*
 * Stateless helpers that turn HTML text into styled text, read a string array resource, and parse
 * an integer without throwing.
 */
package io.galrotec.apkinstaller.utils

import android.content.Context
import android.os.Build
import android.text.Html
import android.text.TextUtils
import androidx.annotation.ArrayRes

object ConvertUtils {

    fun fromHtml(source: String): CharSequence {
        return when {
            // An empty source is returned unchanged and is never passed to Html.
            !TextUtils.isEmpty(source) -> when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
                else -> Html.fromHtml(source)
            }
            else -> source
        }
    }

    fun getStringArray(mContext: Context, @ArrayRes arrayId: Int): Array<String> = mContext.resources.getStringArray(arrayId)

    fun parseIntOrNull(num: String): Int? {
        return try {
            // Any parse failure, such as "12a", a blank string or a value past the int range,
            // gives null.
            Integer.parseInt(num)
        } catch (e: Exception) {
            null
        }
    }
}
