package io.galrotec.apkinstaller.utils.image

import android.content.Context

import androidx.annotation.WorkerThread

import io.galrotec.apkinstaller.model.glide.GlideHelper
import io.galrotec.apkinstaller.utils.io.FileStreamWriter
import io.galrotec.apkinstaller.utils.io.FileUtils

import java.io.File

/**
 * Image caching helper, it caches an [Any] file to the desired [File]
 */
object ImageCacher {
    /**
     * Caches the desired image given an object from [GlideHelper.downloadFile]
     *
     * @param mContext Context to use
     * @param imageUrl uri of the image to download
     * @param imageFile file to output
     */
    @WorkerThread
    fun cacheImage(mContext: Context, imageUrl: Any, imageFile: File) {
        // Downloading blocks, which is why this method is marked for worker threads.
        val file = GlideHelper.downloadFile(mContext, imageUrl)
        // imageFile is written only when the downloaded file exists; otherwise it is left as it
        // was.
        if (FileUtils.exists(file)) {
            FileStreamWriter.write(imageFile, file.inputStream())
        }
    }
}
