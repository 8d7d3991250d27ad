package io.galrotec.apkinstaller.utils

import android.content.Context
import androidx.annotation.ColorInt

/**
 * 主题工具类
 * 提供主题相关的工具方法
 */
object ThemeUtils {

    /**
     * 获取主题颜色
     * 通过属性ID从当前主题中获取对应的颜色值
     * 
     * @param mContext 上下文
     * @param attrId 属性ID
     * @return 颜色值
     */
    @ColorInt
    fun getThemeColor(mContext: Context, attrId: Int): Int {
        val typedArray = mContext.theme.obtainStyledAttributes(intArrayOf(attrId))
        // Returns 0, which is transparent, when the theme does not define attrId as a colour.
        val color = typedArray.getColor(0, 0)
        // The TypedArray must be recycled after reading and must not be used afterwards.
        typedArray.recycle()
        return color
    }
}
