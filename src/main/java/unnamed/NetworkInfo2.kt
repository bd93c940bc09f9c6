// Written from its callers: shared helpers reached as NetworkInfo2.utils / .textStyler (app version, network state, durations, text size).
package unnamed

import android.content.Context
import android.util.TypedValue
import android.widget.TextView
import java.util.concurrent.TimeUnit

object NetworkInfo2 {
    val utils get() = Utils
    val textStyler get() = TextStyler

    fun stringHashCode(value: String?): Long = SVUtils.stringHashCode(value)

    object Utils {
        fun getAppVersion(context: Context): String =
            runCatching { context.packageManager.getPackageInfo(context.packageName, 0).versionName }.getOrNull() ?: ""

        fun isNetworkConnected(context: Context): Boolean = SVUtils.isNetworkConnected(context)

        fun minutesToDays(minutes: Long): Long = TimeUnit.MINUTES.toDays(minutes)
        fun minutesToDays(minutes: Int): Long = minutesToDays(minutes.toLong())
    }

    object TextStyler {
        /** Size in sp. */
        fun setTextSize(view: TextView?, size: Float) { view?.setTextSize(TypedValue.COMPLEX_UNIT_SP, size) }
    }
}
