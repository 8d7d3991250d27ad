/*
 * Wraps Joda-Time: a Date is formatted by converting it to a DateTime with a pattern string, and
 * epoch milliseconds are converted back into a Date.
 */
package io.galrotec.apkinstaller.utils.format

import java.util.Date

import org.joda.time.DateTime

object DateFormatter {
    fun formatDate(date: Date, formatType: String): String {
        return DateTime(date).toString(formatType)
    }

    fun formatDateTime(date: Date): String {
        return formatDate(date, "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * timestamp is in milliseconds since the epoch.
     */
    fun parseTimestamp(timestamp: Long): Date {
        return DateTime(timestamp).toDate()
    }
}
