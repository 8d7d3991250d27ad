package io.galrotec.apkinstaller.utils.format

import java.text.DecimalFormat

object FormatUtils {

    /**
     * Extract the file size in a human readable format
     *
     * @param size File size in bytes
     * @return Formated file size
     */
    fun formatFileSize(size: Long): String {
        // This also keeps log10 away from zero and negative sizes.
        if (size <= 0) return "0B"
        val units = arrayOf<String>("B", "KB", "MB", "GB", "TB", "PB", "EB")
        // For example, 1536 gives log base 1024 of about 1.06, so the group is 1 and the result is
        // "1.5 KB".
        val digitCount = Math.log10(size.toDouble()) / Math.log10(1024.0)
        val digitGroups = digitCount.toInt()
        return DecimalFormat("#.##").format(size.toDouble() / Math.pow(1024.0, digitGroups.toDouble())) + " " + units[digitGroups]
    }

    /**
     * Calculates the percent from one value being equal to 100%
     *
     * @param current Number to return as a percent
     * @param total Value equal to 100%
     * @return Current number as a percent from the total
     */
    fun calculatePercent(current: Long, total: Long): Int {
        // Returns 0 when current exceeds total, so the result never goes above 100.
        if (total < current) {
            return 0;
        } else {
            // For example, 250 of 1000 gives 25. When both values are 0, 0/0 is NaN, which toInt
            // turns into 0.
            return (current * 1f / total * 100).toInt();
        }
    }
}
