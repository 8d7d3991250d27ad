/*
 * Subclasses the AndroidX FileProvider without overriding or adding any behavior.
 */
package io.galrotec.apkinstaller.utils.io

import androidx.core.content.FileProvider

class CustomFileProvider : FileProvider() {
}
