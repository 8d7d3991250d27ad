package io.galrotec.apkinstaller.utils.format

import java.util.Date

import org.joda.time.DateTime

object DateFormatter {
    fun formatDate(data: Date, formatType: String): String {
        // formatType is a Joda pattern, applied in the default time zone.
        return DateTime(data).toString(formatType)
    }

    fun formatDateTime(data: Date): String {
        return formatDate(data, "yyyy-MM-dd HH:mm:ss")
    }

    /**
     * currentTime is in milliseconds since the epoch.
     */
    fun parseTimestamp(currentTime: Long): Date {
        return DateTime(currentTime).toDate()
    }
}
