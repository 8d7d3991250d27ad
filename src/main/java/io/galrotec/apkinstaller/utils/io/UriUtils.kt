/*
 * Converts between files and Uris. getUriForFile returns a content URI through FileProvider with
 * the fileProviderPath authority on Android N and later, and a plain file URI on older versions.
 * getPathFromUri first asks UriPathResolver for a path. If that gives none, it rebuilds one from
 * the DocumentsContract document ID.
 */
package io.galrotec.apkinstaller.utils.io

import android.content.Context
import android.net.Uri
import android.os.Build
import android.provider.DocumentsContract
import android.text.TextUtils
import androidx.core.content.FileProvider
import java.io.File

object UriUtils {
    fun getUriForFile(mContext: Context, file: File): Uri {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // getUriForFile throws unless the file lies under the paths configured for the
            // provider with this authority.
            FileProvider.getUriForFile(mContext, fileProviderPath, file)
        } else {
            Uri.fromFile(file)
        }
    }

    fun getPathFromUri(context: Context, uri: Uri): String {
        var path: String? = UriPathResolver.resolvePath(context, uri)
        if (!TextUtils.isEmpty(path)) {
            return path ?: ""
        }
        // Any exception here, for example when the uri is not a document URI, is printed, and the
        // method then returns "".
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                val documentId = DocumentsContract.getDocumentId(uri)
                if (!TextUtils.isEmpty(documentId)) {
                    val builder: Uri.Builder = Uri.Builder()
                    // keep only the segments from "storage" onwards
                    var isStorageFound = false
                    // Segments before the first "storage" are dropped. For example, segments x,
                    // storage, emulated, 0, a.apk give /storage/emulated/0/a.apk. If no segment
                    // equals storage, nothing is appended.
                    for (pathSegment in Uri.parse(documentId).pathSegments) {
                        if (!isStorageFound) {
                            isStorageFound = TextUtils.equals(pathSegment, "storage")
                        }
                        if (isStorageFound) {
                            builder.appendPath(pathSegment)
                        }
                    }
                    path = builder.build().path
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return path ?: ""
    }

    /**
     * The authority passed to FileProvider.getUriForFile must equal the authority of the provider
     * declared for the app.
     */
    private val fileProviderPath: String by lazy {
        "io.example.apkinstaller.fileprovider"
    }

}
