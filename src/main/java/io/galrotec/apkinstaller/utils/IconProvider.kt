package io.galrotec.apkinstaller.utils

import android.app.Application
import android.content.Context
import com.mikepenz.google_material_typeface_library.GoogleMaterial
import com.mikepenz.iconics.Iconics
import com.mikepenz.iconics.IconicsDrawable
import com.mikepenz.iconics.typeface.IIcon

/**
 * 图标提供工具类
 * 提供应用中所需的图标创建功能
 */
object IconProvider {

    /**
     * 创建白色图标
     * 创建白色、18dp大小的图标
     * 
     * @param mContext 上下文
     * @param icon 图标
     * @return 图标对象
     */
    fun createWhiteIcon(mContext: Context, icon: IIcon): IconicsDrawable {
        // 0xFFFFFFFF is opaque white in ARGB. toInt() gives -1 because Kotlin Long literals above
        // Int.MAX_VALUE need an explicit conversion.
        return IconicsDrawable(mContext, icon)
            .color(0xFFFFFFFF.toInt())
            .sizeDp(18)

    }

    /**
     * 创建图标
     * 创建指定类型的图标
     * 
     * @param mContext 上下文
     * @param icon 图标
     * @return 图标对象
     */
    fun createIcon(mContext: Context, icon: IIcon): IconicsDrawable {
        return IconicsDrawable(mContext, icon)
    }

    /**
     * 初始化图标系统
     * 初始化应用中使用的图标库
     * 
     * @param application Application实例
     */
    fun initIcons(application: Application) {
        Iconics.init(application)
        Iconics.registerFont(GoogleMaterial())
    }


}
