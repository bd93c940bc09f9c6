// Written from callers: debug logging used by a few view models and the video touch handler.
package unnamed

import android.util.Log

object SVLogger {
    @JvmStatic fun d(tag: String?, msg: String?) { Log.d(tag ?: "SVLogger", msg.toString()) }
    @JvmStatic fun debug(msg: String?) = d("SVLogger", msg)
}
