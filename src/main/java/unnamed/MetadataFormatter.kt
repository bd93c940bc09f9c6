// Written from its callers: joins metadata parts with " | " and checks e-mail / phone input.
package unnamed

import android.content.Context
import android.util.Patterns

object MetadataFormatter {
    @JvmStatic
    fun append(builder: StringBuilder, value: String?, separator: String) {
        if (value.isNullOrEmpty()) return
        if (builder.isNotEmpty()) builder.append(separator)
        builder.append(value)
    }

    @JvmStatic
    fun joinNonEmpty(vararg parts: String?): String = parts.filter { !it.isNullOrEmpty() }.joinToString(" | ")

    /** Milliseconds as "1h 30m". */
    @JvmStatic
    fun formatDuration(millis: Long): String = DurationFormatter.formatDuration(millis / 1000)

    @JvmStatic
    fun isValidEmail(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()

    @JvmStatic
    fun isValidPhoneNumberPattern(number: String): Boolean = number.matches(Regex("[6-9][0-9]{9}"))

    /** Indian numbers (+91) must be 10 digits starting 6-9; others 4 to 15 digits. */
    @JvmStatic
    fun isValidPhoneNumberWithCountry(context: Context?, countryCode: String, number: String): Boolean =
        if (countryCode.trim().removePrefix("+") == "91") isValidPhoneNumberPattern(number) else number.matches(Regex("[0-9]{4,15}"))
}
