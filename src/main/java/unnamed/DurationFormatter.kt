// Written from its callers: duration/date text and the parental-lock age check.
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

object DurationFormatter {
    /** Seconds as "1h 30m" (hours only when present, "45s" under a minute). */
    @JvmStatic
    fun formatDuration(seconds: Long): String {
        val h = seconds / 3600
        val m = seconds % 3600 / 60
        return when {
            h > 0 -> if (m > 0) "${h}h ${m}m" else "${h}h"
            m > 0 -> "${m}m"
            else -> "${seconds.coerceAtLeast(0)}s"
        }
    }

    @JvmStatic
    fun format(seconds: Long): String = formatDuration(seconds)

    /** Span between two timestamps in seconds, in days when a day or longer. */
    @JvmStatic
    fun formatDuration(startSeconds: Long, endSeconds: Long): String {
        val span = endSeconds - startSeconds
        val days = span / 86400
        return if (days > 0) "$days ${if (days == 1L) "day" else "days"}" else formatDuration(span)
    }

    /** Remaining time followed by a space, for "... left". */
    @JvmStatic
    fun formatRemaining(seconds: Long): String = formatDuration(seconds) + " "

    @JvmStatic
    fun formatDate(timeMillis: Long): String = SimpleDateFormat("dd-MM-yyyy", Locale.US).format(Date(timeMillis))

    @JvmStatic
    fun isValidDate(day: Int, year: Int, month: Int): Boolean {
        val cal = Calendar.getInstance().apply { isLenient = false; clear(); set(year, month - 1, day) }
        return try { cal.time; true } catch (e: IllegalArgumentException) { false }
    }

    @JvmStatic
    fun isFutureDate(day: Int, year: Int, month: Int): Boolean {
        val cal = Calendar.getInstance().apply { clear(); set(year, month - 1, day) }
        return cal.timeInMillis > System.currentTimeMillis()
    }

    @JvmStatic
    fun calculateDurationRemaining(start: Date, end: Date, unit: TimeUnit): Long =
        unit.convert(end.time - start.time, TimeUnit.MILLISECONDS)

    /** Parental lock holds the highest allowed age; older content needs the verified parental PIN. */
    @JvmStatic
    fun isParentalLockRestricted(parentalLockAge: Int?, contentAge: Int, parentalPinVerified: Boolean): Boolean =
        parentalLockAge != null && parentalLockAge > 0 && contentAge > parentalLockAge && !parentalPinVerified
}
