/*
 * Packs a folder into a zip, and reads or unpacks single entries of one. Every call does blocking
 * file I/O, hence the worker-thread marks. zip walks the files that FileUtils lists. readText
 * opens the zip only for one lookup and closes it again. extractApks picks the APK entries and
 * sums their declared sizes. It then drives extract for each entry, adding every block count to
 * one running total, so its callback always sees the bytes written against that sum.
 */
package io.galrotec.apkinstaller.utils.io

import androidx.annotation.WorkerThread
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipFile
import java.util.zip.ZipOutputStream

object ZipUtils {

    /**
     * Zips the files under folder into outputFile, each under its path relative to folder.
     */
    @WorkerThread
    fun zip(outputFile: File, folder: File) {
        ZipOutputStream(outputFile.outputStream().buffered()).use { out ->
            for (file in FileUtils.listFilesRecursively(folder)) {
                // invariantSeparatorsPath joins folders with '/' whatever the platform separator
                // is, so sub\a.apk on Windows is stored as sub/a.apk.
                out.putNextEntry(ZipEntry(file.relativeTo(folder).invariantSeparatorsPath))
                file.inputStream().use { it.copyTo(out) }
                out.closeEntry()
            }
        }
    }

    /**
     * The text of the entry called name, or null when the zip has none.
     */
    @WorkerThread
    fun readText(zipFile: File, name: String): String? {
        ZipFile(zipFile).use { zip ->
            val entry = zip.getEntry(name) ?: return null
            return zip.getInputStream(entry).bufferedReader().use { it.readText() }
        }
    }

    /**
     * Extracts the .apk entries into folder, telling onProgress the bytes written so far and in
     * all; an empty list when there are none.
     */
    @WorkerThread
    fun extractApks(zip: ZipFile, folder: File, onProgress: (Long, Long) -> Unit): ArrayList<File> {
        // The suffix match ignores case, so App.APK is taken too; directory entries are skipped.
        val apkEntries = zip.entries().toList().filter { !it.isDirectory && it.name.endsWith(".apk", true) }
        val total = apkEntries.sumOf { it.size }
        var current = 0L
        val apkFiles = arrayListOf<File>()
        for (entry in apkEntries) {
            // Only the last segment of the entry name is kept, so lib/base.apk is written as
            // folder/base.apk.
            val apkFile = File(folder, File(entry.name).name)
            extract(zip, entry, apkFile) {
                current += it
                onProgress(current, total)
            }
            apkFiles.add(apkFile)
        }
        return apkFiles
    }

    /**
     * Copies entry into dest, telling onCopied the count of each block written.
     */
    @WorkerThread
    fun extract(zip: ZipFile, entry: ZipEntry, dest: File, onCopied: (Long) -> Unit) {
        FileUtils.ensureDir(dest.parentFile)
        zip.getInputStream(entry).use { input ->
            dest.outputStream().use { output ->
                val buffer = ByteArray(64 * 1024)
                // read returns -1 at the end of the entry. Each pass reports however many bytes
                // that read returned, which can be fewer than the 64 KB buffer holds.
                var read = input.read(buffer)
                while (read >= 0) {
                    output.write(buffer, 0, read)
                    onCopied(read.toLong())
                    read = input.read(buffer)
                }
            }
        }
    }
}
