/*
 * Applies AppLocaleHelper.appLocale to resources in one of two ways. wrapContext returns a context
 * whose configuration carries the locale, while applyLocale rewrites a context's resources in
 * place. Both pick their setters by API level.
 */
package io.galrotec.apkinstaller.utils

import android.content.Context
import android.os.Build
import android.os.LocaleList

/**
 * 语言区域工具类
 * 提供应用语言和区域设置的工具方法
 */
object LocaleUtils {
    /**
     * 包装上下文
     * 将应用的区域设置应用到上下文中
     * 
     * @param mContext 上下文
     * @return 包装后的上下文
     */
    fun wrapContext(mContext: Context): Context {
        var ctx = mContext
        val locale = AppLocaleHelper.appLocale
        val resources = ctx.resources
        val configuration = resources.configuration

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            // On N+ a single-entry LocaleList replaces the whole locale list, so only the app
            // locale remains.
            configuration.setLocales(localeList)
            ctx = ctx.createConfigurationContext(configuration)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            configuration.setLocale(locale)
            ctx = ctx.createConfigurationContext(configuration)
        } else {
            // Below API 17 there is no createConfigurationContext, so the given context's
            // resources are updated in place and that same context is returned.
            configuration.locale = locale
            resources.updateConfiguration(configuration, resources.displayMetrics)
        }

        return ctx
    }

    /**
     * 应用区域设置
     * 将应用的区域设置应用到上下文资源中
     * 
     * @param mContext 上下文
     */
    fun applyLocale(mContext: Context){
        val resources = mContext.resources
        val configuration = resources.configuration
        val locale = AppLocaleHelper.appLocale
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1){
            configuration.setLocale(locale)
        } else {
            configuration.locale = locale
        }

        // Unlike wrapContext, this updates the existing resources on every API level.
        resources.updateConfiguration(configuration, resources.displayMetrics)
    }
}
