/*
 * Holds a process-wide Context in the companion and sets up locale handling and startup helpers.
 * The base context is wrapped by LocaleUtils before attachment, and the locale is reapplied on
 * every configuration change. onCreate then runs icon, initializer and manager setup in that
 * order.
 */
package io.galrotec.apkinstaller.app

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Configuration
import androidx.appcompat.app.AppCompatDelegate
import androidx.multidex.MultiDexApplication
import io.galrotec.apkinstaller.utils.AppInitializer
import io.galrotec.apkinstaller.utils.IconProvider
import io.galrotec.apkinstaller.utils.LocaleUtils
import io.galrotec.apkinstaller.utils.AppManager

class App : MultiDexApplication() {

    companion object {
        @SuppressLint("StaticFieldLeak")
        private lateinit var mContext: Context

        @SuppressLint("StaticFieldLeak")
        private lateinit var instance: App

        val context: Context
            get() = mContext
    }

    override fun attachBaseContext(base: Context) {
        // Assigned before super so App.context is usable before onCreate runs; it holds the
        // unwrapped base until onCreate replaces it with this.
        mContext = base
        super.attachBaseContext(LocaleUtils.wrapContext(base))
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        LocaleUtils.applyLocale(this)
    }

    override fun onCreate() {
        super.onCreate()

        mContext = this
        instance = this

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        IconProvider.initIcons(this)

        AppInitializer.initialize(this)
        AppManager.initialize(this)
    }

}
