// Written from callers: date and plan-period text for the subscription screens and analytics.
package unnamed

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateFormatter {
    /** Today as a card expiry compares it: two-digit year, month 1-12. */
    class ExpiryDate(val year: Int, val month: Int)

    val currentDate: ExpiryDate
        get() = Calendar.getInstance().let { ExpiryDate(it.get(Calendar.YEAR) % 100, it.get(Calendar.MONTH) + 1) }

    /** Epoch seconds in the given pattern. */
    fun format(epochSeconds: Long, pattern: String) = formatMillis(epochSeconds * 1000, pattern)

    fun formatTimestamp(epochSeconds: Long, pattern: String) = format(epochSeconds, pattern)

    fun formatMillis(epochMillis: Long, pattern: String = "yyyy-MM-dd'T'HH:mm:ss"): String =
        SimpleDateFormat(pattern, Locale.ENGLISH).format(Date(epochMillis))

    /** Re-formats a date string; empty when it does not parse. */
    fun formatDate(date: String?, fromPattern: String, toPattern: String): String = try {
        SimpleDateFormat(toPattern, Locale.ENGLISH).format(SimpleDateFormat(fromPattern, Locale.ENGLISH).parse(date ?: "")!!)
    } catch (e: Exception) {
        ""
    }

    fun convertDate(date: String?, fromPattern: String, toPattern: String) = formatDate(date, fromPattern, toPattern)

    /** A plan period (viewLifeCycle duration, in minutes) as its name: "year", "month", "week", "day", else "N days". */
    fun getPeriodName(minutes: Number): String = (minutes.toLong() / 1440).let { days -> when (days.toInt()) {
        in 360..366 -> "year"
        in 28..31 -> "month"
        7 -> "week"
        1 -> "day"
        else -> "$days days"
    } }

    fun format(days: Number) = getPeriodName(days)

    fun formatPeriod(days: Number) = getPeriodName(days)
}
