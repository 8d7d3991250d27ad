/*
 * Runs startup setup: installs LeakCanary unless running inside its analyzer process, then
 * initializes AppLog.
 */
package io.galrotec.apkinstaller.utils

import android.app.Application
import com.squareup.leakcanary.LeakCanary

/**
 * 应用初始化工具类
 */

object AppInitializer {
    /**
     * 初始化应用
     * 初始化应用启动时所需的组件
     *
     * @param application Application实例
     */
    fun initialize(application: Application) {
        if (!LeakCanary.isInAnalyzerProcess(application)) {
            LeakCanary.install(application)
        }
        AppLog.init()
    }
}
