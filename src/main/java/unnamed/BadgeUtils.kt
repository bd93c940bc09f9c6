// Badge styling used by the ad rails, over SVUtils' badge styles.
package unnamed

import android.widget.TextView

object BadgeUtils {
    fun styleBadgePremium(badge: TextView) = SVUtils.utils.styleBadgePremium(badge)
}
