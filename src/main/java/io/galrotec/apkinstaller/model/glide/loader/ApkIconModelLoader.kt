/*
 * Turns an ApkIconUrl into a PNG stream of the icon of an APK file that is not installed. The
 * package manager reads the archive, the icon is loaded from its application info, and
 * BitmapStreams encodes it.
 */
package io.galrotec.apkinstaller.model.glide.loader

import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import io.galrotec.apkinstaller.app.App
import io.galrotec.apkinstaller.model.bean.ApkIconUrl
import io.galrotec.apkinstaller.utils.AppInfoLoader
import io.galrotec.apkinstaller.utils.image.BitmapStreams
import java.io.InputStream

/**
 * The icon of the APK file at filePath, as PNG.
 */
class ApkIconModelLoader : StreamModelLoader<ApkIconUrl>() {

    override fun open(model: ApkIconUrl): InputStream? {
        val packageManager = App.context.packageManager
        // An unreadable archive gives no package info, so open returns null and the load fails.
        val applicationInfo = packageManager.getPackageArchiveInfo(model.filePath, 0)?.applicationInfo ?: return null
        // The archive's resources are read only through its source paths.
        applicationInfo.sourceDir = model.filePath
        applicationInfo.publicSourceDir = model.filePath
        // A missing icon also gives null instead of an empty stream.
        return AppInfoLoader.loadAppIcon(packageManager, applicationInfo)?.let { BitmapStreams.toPngStream(it) }
    }

    class Factory : ModelLoaderFactory<ApkIconUrl, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = ApkIconModelLoader()

        override fun teardown() {}
    }
}
