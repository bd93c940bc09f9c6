// Small checks shared by settings and session code: the kids-safe-mode age gate and the access-token expiry (kept and formatted for the refresh work).
package unnamed

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

object AdsEligibility {
    /** Access-token expiry (epoch ms) of the current session. */
    var expirationTime: Long = 0
        private set

    fun updateExpirationTime(expirationTime: Long) {
        this.expirationTime = expirationTime
    }

    /** True when the profile may not switch kids-safe mode itself: a restricted session, or an age group below [minAge]. */
    fun check(ageGroup: String?, minAge: Int, restricted: Boolean): Boolean =
        restricted || (ageGroup?.takeWhile { it.isDigit() }?.toIntOrNull() ?: minAge) < minAge

    val durationFormatter = ExpiryFormatter

    object ExpiryFormatter {
        /** An epoch-ms expiry as the UTC timestamp the refresh work parses ("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"). */
        fun formatExpiry(expiresAt: Long?): String? = expiresAt?.let {
            SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(it))
        }
    }
}
