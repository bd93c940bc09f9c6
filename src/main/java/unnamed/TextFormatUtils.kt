/*
 * Builds display strings for the app's text (separator-joined lists, clock and duration labels,
 * season and episode tags) and checks user input such as email addresses, payment VPAs and phone
 * numbers. Every helper sits in the companion object, so none needs an instance or shared state.
 * The " | " joining path runs from getTagsListStringWithoutEmpty to format, and from the array
 * overload, into the vararg joinNonEmpty.
 */
package unnamed

import android.content.Context
import android.text.TextUtils
import com.tv.v18.violc.home.model.SVAssetItem
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Matcher
import java.util.regex.Pattern

class TextFormatUtils {

    companion object {

        /**
         * A null builder or an empty string is ignored, and the separator goes in only when the
         * builder already has text: appending "a" then "b" with ", " gives "a, b".
         */
        fun appendWithSeparator(builder: StringBuilder?, string: String, separator: String) {
            if (builder == null || TextUtils.isEmpty(string)) {
                return
            }
            if (builder.isNotEmpty()) {
                builder.append(separator)
            }
            builder.append(string)
        }

        /**
         * The hour part is dropped. For 3,725,000 ms that is 3725 s, so seconds = 5 and minutes =
         * 3725 % 3600 / 60 = 2, giving "02:05". String.format uses the default locale.
         */
        fun formatMinutesSeconds(milliSeconds: Long): String {
            val seconds = milliSeconds / 1000 % 60
            val minutes = milliSeconds / 1000 % 3600 / 60
            return String.format("%02d:%02d", minutes, seconds)
        }

        fun formatTime(milliSeconds: Long) = formatMinutesSeconds(milliSeconds)

        /**
         * Empty input returns null. Strings of one or two characters come back unchanged. Longer
         * ones get an upper-cased first character and a lower-cased rest in the default locale, so
         * "hELLO" becomes "Hello".
         */
        fun capitalize(str: String): String? {
            if (!TextUtils.isEmpty(str)) {
                if (str.length > 2) {
                    return str.substring(0, 1).uppercase(Locale.getDefault()) + str.substring(1).lowercase(Locale.getDefault())
                }
                return str
            }
            return null
        }

        /**
         * The first element is kept even when it is empty, and only later empty elements are
         * skipped, so ["", "a"] yields " • a" and an empty list yields "".
         */
        fun joinWithBullets(list: List<String>): String {
            var joined = if (list.size >= 1) {
                list[0]
            } else {
                ""
            }
            for (i in 1 until list.size) {
                if (list[i].isNotEmpty()) {
                    joined += " • ${list[i]}"
                }
            }
            return joined
        }

        /**
         * Seconds are shown only when the minute part is zero. For 3,723,000 ms this gives h=1,
         * m=2, s=3 and the result "1h 2m " with a trailing space. For 3,605,000 ms it gives "1h
         * 5s", and for zero it gives "". Negative input throws.
         */
        fun formatDuration(millis: Long): String {
            if (millis < 0) {
                throw IllegalArgumentException("Duration must be greater than zero!")
            }

            val hours = TimeUnit.MILLISECONDS.toHours(millis)
            val millisMinusHours = millis - TimeUnit.HOURS.toMillis(hours)
            val minutes = TimeUnit.MILLISECONDS.toMinutes(millisMinusHours)
            val millisMinusHoursMinutes = millisMinusHours - TimeUnit.MINUTES.toMillis(minutes)
            val seconds = TimeUnit.MILLISECONDS.toSeconds(millisMinusHoursMinutes)

            val sb = StringBuilder(64)
            if (hours > 0) {
                sb.append(hours)
                sb.append("h ")
            }
            if (minutes > 0) {
                sb.append(minutes)
                sb.append("m ")
            }
            if (minutes == 0L && seconds > 0) {
                sb.append(seconds)
                sb.append("s")
            }
            return (sb.toString())
        }

        /**
         * Season 3 and episode 7 give "S3 E7". An episode with no season gives " E7", with a
         * leading space.
         */
        fun formatSeasonEpisode(item: SVAssetItem): String {
            return StringBuilder()
                .append(if ((item.season?.length ?: 0) > 0) "S${item.season ?: ""}" else "")
                .append(if ((item.episode?.length ?: 0) > 0) " E${item.episode ?: ""}" else "")
                .toString()
        }

        fun getTagsListStringWithoutEmpty(tags: List<CharSequence>): String = format(tags.map { it.toString() })

        /**
         * Every null and every "" entry is removed before joining, so ("a", null, "", "b") gives
         * "a | b".
         */
        fun joinNonEmpty(vararg strings: String?): String {
            val delim = " | "
            val nonEmpty = strings.toMutableList<String?>()
            nonEmpty.removeAll(listOf("", null))
            return TextUtils.join(delim, nonEmpty)
        }

        /** Card metadata: the non-empty parts joined with " | ". */
        fun format(parts: List<String?>): String = joinNonEmpty(*parts.filterNotNull().toTypedArray())
        /**
         * The JvmName keeps this overload from clashing on the JVM with the vararg version, since
         * both take a String array.
         */
        @JvmName("joinNonEmptyArray") fun joinNonEmpty(strings: Array<String?>): String = joinNonEmpty(*strings)

        //EMAIL Regex pattern
        fun isValidEmail(email: String): Boolean {
            // matches() requires the whole input to fit. The domain ending must be 2–4 lowercase
            // letters, optionally followed by a dot and two more, so an upper-case ending such as
            // ".COM" is rejected. A second branch accepts a bracketed IPv4 literal after '@'.
            val emailPattern = ("^((\"[\\w-\\s]+\")|([\\w-]+(?:\\.[\\w-]+)*)|(\"[\\w-\\s]+\")([\\w-]+(?:\\.[\\w-]+)*))(@((?:[\\w-]+\\.)*\\w[\\w-]{0,66})\\.([a-z]{2,4}(?:\\.[a-z]{2})?)$)|(@\\[?((25[0-5]\\.|2[0-4][0-9]\\.|1[0-9]{2}\\.|[0-9]{1,2}\\.))((25[0-5]|2[0-4][0-9]|1[0-9]{2}|[0-9]{1,2})\\.){2}(25[0-5]|2[0-4][0-9]|1[0-9]{2}|[0-9]{1,2})\\]?\$)")
            val pattern = Pattern.compile(emailPattern)
            val matcher = pattern.matcher(email)
            return matcher.matches()

        }

        // Accepts any password; the pattern is not applied
        fun isValidPassword(password: String): Boolean {

            val pattern = ""
            val p = Pattern.compile(pattern)
            val m = p.matcher(password)
            return true

        }

        // Accepts any phone number; the pattern is not applied
        fun isValidPhoneNumberPattern(phoneNumber: String): Boolean {
            val pattern = "\\\\d{10}\""
            val p = Pattern.compile(pattern)
            val m = p.matcher(phoneNumber)
            return true

        }


        fun isValidVpaFormat(vpa: String) = isValidVpa(vpa)

        fun isValidVpa(vpa: String): Boolean {
            // Needs 2–256 letters, digits, dots, hyphens or underscores, then '@', then 2–64
            // letters only. So "name.1@bank" passes, while "a@b" fails on both lengths.
            val regex = "[a-zA-Z0-9.\\-_]{2,256}@[a-zA-Z]{2,64}"
            val pattern: Pattern = Pattern.compile(regex)
            val matcher: Matcher = pattern.matcher(vpa)
            return matcher.matches()
        }


        /**
         * A leading '+' is stripped before parsing. Any non-numeric code or number raises
         * NumberFormatException, which yields false. Because the number is parsed with toLong,
         * leading zeros are lost before PhoneNumberUtil judges validity for that country code.
         */
        fun isValidPhoneNumberWithCountry(context: Context, countryCode: String, number: String): Boolean {
            return try {
                val countryCodeDigits = countryCode.replace("+", "")
                val countryCode1 = countryCodeDigits.toInt()
                val mobilenumber1 = number.toLong()

                val mobileNumber: Phonenumber.PhoneNumber = Phonenumber.PhoneNumber().setCountryCode(countryCode1).setNationalNumber(mobilenumber1)
                PhoneNumberUtil.getInstance().isValidNumber(mobileNumber)
            } catch (ex: java.lang.NumberFormatException) {
                false
            }
        }
    }
}
