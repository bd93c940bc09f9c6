// Written from its callers: screen-size helpers for card widths (over DeviceUtils).
package unnamed

import android.content.Context

object ScreenUtils {
    fun isTablet(context: Context?): Boolean = DeviceUtils.isTablet(context)

    /** The given share of the screen width plus one gutter per column. */
    fun getGutterAdjustedWidth(widthPercentage: Float, columns: Int): Int = DeviceUtils.getGutterAdjustedWidth(widthPercentage, columns)
}
