package io.galrotec.apkinstaller.utils

import android.app.Application
import android.content.Context
import com.mikepenz.google_material_typeface_library.GoogleMaterial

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
    fun createWhiteIcon(mContext: Context, icon: c.c.a.c.a_2): c.c.a.b_2 {
        // 0xFFFFFFFF is opaque white in ARGB. toInt() gives -1 because Kotlin Long literals above
        // Int.MAX_VALUE need an explicit conversion.
        return c.c.a.b_2(mContext, icon)
            .f(0xFFFFFFFF.toInt())
            .x(18)

    }

    /**
     * 创建图标
     * 创建指定类型的图标
     * 
     * @param mContext 上下文
     * @param icon 图标
     * @return 图标对象
     */
    fun createIcon(mContext: Context, icon: c.c.a.c.a_2): c.c.a.b_2 {
        return c.c.a.b_2(mContext, icon)
    }

    /**
     * 初始化图标系统
     * 初始化应用中使用的图标库
     * 
     * @param application Application实例
     */
    fun initIcons(application: Application) {
        c.c.a.a_2.a(application)
        c.c.a.a_2.b(GoogleMaterial())
    }


}
