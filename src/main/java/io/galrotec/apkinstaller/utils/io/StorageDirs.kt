/*
 * Gives the app's named folders under one ApkInstaller folder on external storage.
 */
package io.galrotec.apkinstaller.utils.io

import java.io.File

/**
 * The app's folders under external storage, made when read; null without external storage.
 */
object StorageDirs {

    /**
     * Each read builds and ensures the folder again, so apksTempDir gives
     * <storage>/ApkInstaller/temp.
     */
    private fun storageDir(name: String): File? =
        FileUtils.externalStorageDir?.let { FileUtils.ensureDir(File(it, "ApkInstaller${File.separator}$name")) }

    //导出的apk
    val apkDir: File?
        get() = storageDir("apk")

    //临时文件
    val apksTempDir: File?
        get() = storageDir("temp")

    //导出的apks
    val apksOutputDir: File?
        get() = storageDir("apks")

    //导出的xapk
    val outputDir: File?
        get() = storageDir("xapk")
}
