/*
 * Serves the icon stored inside an XAPK archive as a stream that Glide can decode. An archive with
 * no such entry fails the load.
 */
package io.galrotec.apkinstaller.model.glide.loader

import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import io.galrotec.apkinstaller.utils.bean.xapk.AssetBean
import java.io.ByteArrayInputStream
import java.io.InputStream
import java.util.zip.ZipFile

/**
 * The icon.png entry of the XAPK file at path.
 */
class AssetIconModelLoader : StreamModelLoader<AssetBean>() {

    override fun open(model: AssetBean): InputStream? {
        ZipFile(model.path).use { zip ->
            val entry = zip.getEntry("icon.png") ?: return null
            // The bytes are read into memory before use closes the ZipFile, because a stream tied
            // to a closed ZipFile could no longer be read.
            return ByteArrayInputStream(zip.getInputStream(entry).use { it.readBytes() })
        }
    }

    class Factory : ModelLoaderFactory<AssetBean, InputStream> {
        override fun build(multiFactory: MultiModelLoaderFactory) = AssetIconModelLoader()

        override fun teardown() {}
    }
}
