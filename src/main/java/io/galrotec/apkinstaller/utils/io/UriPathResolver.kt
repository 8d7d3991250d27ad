/*
 * Turns a file: or content: URI into a file system path where possible.
 */
package io.galrotec.apkinstaller.utils.io

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.provider.MediaStore

object UriPathResolver {

    /**
     * The file path of a file: URI, or of a content: URI whose provider gives its data column;
     * null otherwise.
     */
    fun resolvePath(context: Context, uri: Uri): String? {
        return when (uri.scheme) {
            // The path of a file URI is returned as it is.
            ContentResolver.SCHEME_FILE -> uri.path
            ContentResolver.SCHEME_CONTENT -> try {
                // Only the DATA column is asked for, and providers that do not supply it give no
                // path.
                context.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)?.use {
                    // Only the first row is read; an empty cursor gives null.
                    if (it.moveToFirst()) it.getString(0) else null
                }
            } catch (e: Exception) {
                null
            }
            else -> null
        }
    }
}
