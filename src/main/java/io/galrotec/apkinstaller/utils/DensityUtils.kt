package io.galrotec.apkinstaller.utils

import android.content.Context

/**
 * Helper class for convert dp to pixels
 */
object DensityUtils {
    fun dpToPx(mContext: Context, dp: Float): Int {
        val scale = mContext.resources.displayMetrics.density
        // Adding 0.5 before truncating rounds non-negative values to nearest: 3dp at density 1.5
        // is 4.5 + 0.5 = 5.0, so 5px.
        return (dp * scale + 0.5f).toInt()
    }
}
