/*
 * Writes a stream or a string to a file from a worker thread, replacing what the file held.
 */
package io.galrotec.apkinstaller.utils.io

import androidx.annotation.WorkerThread
import java.io.File
import java.io.InputStream

object FileStreamWriter {

    /**
     * Copies the stream into file, replacing what it held, and closes the stream.
     */
    @WorkerThread
    fun write(file: File, inputStream: InputStream) {
        // Both streams are closed by use, even when the copy throws.
        inputStream.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
    }

    @WorkerThread
    fun write(file: File, text: String) {
        // writeText encodes as UTF-8 and replaces the file's contents.
        file.writeText(text)
    }
}
