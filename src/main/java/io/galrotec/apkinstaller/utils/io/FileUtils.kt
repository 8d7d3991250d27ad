/*
 * Provides file helpers over java.io.File: copying single files or whole directory trees,
 * recursive deletion, listing and size totals, existence checks and external storage queries. The
 * recursive methods descend through listFiles and treat a null listing as an empty directory. The
 * copy methods first create the target directory with ensureDir and quietly return if the source
 * or the target directory is missing. A failed copy of one file is only printed, so the caller
 * sees no error. The methods marked WorkerThread do blocking disk work.
 */
package io.galrotec.apkinstaller.utils.io

import android.os.Environment
import android.text.TextUtils
import androidx.annotation.WorkerThread
import java.io.File
import java.io.FileFilter
import java.io.FileInputStream

object FileUtils {
    @WorkerThread
    fun copyInto(newFileDir: File, oldFile: File) {
        if (!exists(oldFile)) return
        ensureDir(newFileDir)
        // Checked again because mkdirs can fail without throwing.
        if (!exists(newFileDir)) return
        if (oldFile.isDirectory) {
            val dir = File(newFileDir, oldFile.name)
            ensureDir(dir)
            val files = oldFile.listFiles()
            if (files != null) {
                for (tmpFile in files) {
                    copyInto(dir, tmpFile)
                }
            }
        } else if (oldFile.isFile) {
            try {
                FileStreamWriter.write(File(newFileDir, oldFile.name), FileInputStream(oldFile))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns dir if it exists after a mkdirs attempt, otherwise null; since only existence is
     * tested, an existing regular file at that path is returned as well.
     */
    fun ensureDir(dir: File?): File? {
        if (dir == null) {
            return null
        }
        if (!exists(dir)) {
            dir.mkdirs()
        }
        return if (exists(dir)) {
            dir
        } else null
    }

    /**
     * Children are deleted before their directory because File.delete fails on a non-empty
     * directory; delete results are not checked, so a partly removed tree goes unreported.
     */
    fun deleteRecursively(file: File?) {
        if (file == null || !exists(file)) return
        if (file.isFile) {
            file.delete()
        } else if (file.isDirectory) {
            val files = file.listFiles()
            if (files != null) {
                for (tmpFile in files) {
                    deleteRecursively(tmpFile)
                }
            }
            file.delete()
        }
    }

    fun deletePath(path: String?) {
        if (path != null) {
            deleteRecursively(File(path))
        }
    }

    fun exists(file: File?): Boolean {
        return file != null && file.exists()
    }

    fun pathExists(path: String?): Boolean {
        // TextUtils.isEmpty is true for both null and "", so File(path) only ever receives a
        // non-empty path.
        return !TextUtils.isEmpty(path) && exists(File(path))
    }

    @WorkerThread
    fun listFilesRecursively(file: File?, filter: FileFilter? = null): ArrayList<File> {
        val files = ArrayList<File>()
        if (file == null) return files
        if (file.isFile) {
            if (filter != null) {
                if (filter.accept(file)) {
                    files.add(file)
                }
            } else {
                files.add(file)
            }
        } else if (file.isDirectory) {
            val fileList = file.listFiles()
            if (fileList != null) {
                for (tmpFile in fileList) {
                    files.addAll(listFilesRecursively(tmpFile, filter))
                }
            }
        }
        return files
    }

    fun calculateSize(file: File?): Long {
        var size: Long = 0
        if (file != null && exists(file)) {
            if (file.isFile) {
                size += file.length()
            } else if (file.isDirectory) {
                // The flattened list holds only regular files, so each recursive call just adds
                // that file's length.
                val files = listFilesRecursively(file)
                for (tmpFile in files) {
                    size += calculateSize(tmpFile)
                }
            }
        }
        return size
    }

    fun calculatePathSize(path: String?): Long {
        // Null or empty paths give 0.
        return if (!TextUtils.isEmpty(path)) calculateSize(File(path)) else 0
    }

    val externalStorageDir: File?
        get() = if (isExternalStorageMounted) Environment.getExternalStorageDirectory() else null

    val isExternalStorageMounted: Boolean
        get() = Environment.getExternalStorageState() == Environment.MEDIA_MOUNTED

    @WorkerThread
    fun copyFile(newFile: File, oldFile: File) {
        if (!exists(oldFile)) return
        ensureDir(newFile.parentFile)
        // parentFile is null for a bare relative name; ensureDir and exists both handle null, so
        // the method returns here.
        if (!exists(newFile.parentFile)) return
        if (oldFile.isFile) {
            try {
                FileStreamWriter.write(newFile, FileInputStream(oldFile))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
