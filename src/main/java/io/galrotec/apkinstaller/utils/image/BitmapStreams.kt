package io.galrotec.apkinstaller.utils.image

import android.graphics.Bitmap

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.InputStream

/**
 * Utility class for creating streams for bitmaps
 */
object BitmapStreams {
    /**
     * Creates a input stream from a [Bitmap] using PNG quality
     *
     * @param bm Bitmap to compress
     * @return InputStream resulted
     */
    fun toPngStream(bm: Bitmap): InputStream {
        // The whole image is held in memory twice, since toByteArray returns a copy of the encoded
        // bytes.
        val stream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value of 100 has no effect on the output.
        bm.compress(Bitmap.CompressFormat.PNG, 100, stream)
        return ByteArrayInputStream(stream.toByteArray())
    }
}
