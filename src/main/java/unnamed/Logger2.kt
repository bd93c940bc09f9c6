// Written from its callers: player log lines.
package unnamed

import android.util.Log

object Logger2 {
    @JvmStatic
    fun debug(tag: String, message: String) { Log.d(tag, message) }

    @JvmStatic
    fun error(tag: String, message: String) { Log.e(tag, message) }
}
