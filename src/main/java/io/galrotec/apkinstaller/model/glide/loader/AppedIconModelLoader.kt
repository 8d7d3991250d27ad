/*
 * Turns an AppedIconUrl into a PNG stream of an installed package's icon. It uses the same icon
 * loading and PNG encoding as the APK file loader.
 */
package io.galrotec.apkinstaller.model.glide.loader

import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import io.galrotec.apkinstaller.app.App
import io.galrotec.apkinstaller.model.bean.AppedIconUrl
import io.galrotec.apkinstaller.utils.AppInfoLoader
import io.galrotec.apkinstaller.utils.image.BitmapStreams
import java.io.InputStream

/**
 * The icon of the installed package packName, as PNG.
 */
class AppedIconModelLoader : StreamModelLoader<AppedIconUrl>() {

    override fun open(model: AppedIconUrl): InputStream? {
        val packageManager = App.context.packageManager
        // An unknown package makes getApplicationInfo throw NameNotFoundException, and
        // StreamModelLoader turns that into a failed load.
        val applicationInfo = packageManager.getApplicationInfo(model.packName, 0)
        // A null icon from AppInfoLoader gives a null stream, which also fails the load.
        return AppInfoLoader.loadAppIcon(packageManager, applicationInfo)?.let { BitmapStreams.toPngStream(it) }
    }

    class Factory : ModelLoaderFactory<AppedIconUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = AppedIconModelLoader()

        override fun teardown() {}
    }
}
