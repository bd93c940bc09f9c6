// Written from callers: the app's logcat logger.
package unnamed

import android.util.Log

object Logger {
    private const val TAG = "Voot"

    /**
     * A null tag falls back to "Voot", and msg.toString() turns a null message into the text
     * "null", so Log.d never receives null.
     */
    @JvmStatic fun d(tag: String?, msg: String?) { Log.d(tag ?: TAG, msg.toString()) }
    /**
     * This and every alias down to logWithTag forwards to d, so each logs at debug level whatever
     * its name suggests.
     */
    @JvmStatic fun debug(tag: String?, msg: String?) = d(tag, msg)
    @JvmStatic fun log(msg: String?) = d(TAG, msg)
    @JvmStatic fun log(tag: String?, msg: String?) = d(tag, msg)
    @JvmStatic fun d(msg: String?) = d(TAG, msg)
    @JvmStatic fun logDebug(msg: String?) = d(TAG, msg)
    @JvmStatic fun logDebug(tag: String?, msg: String?) = d(tag, msg)
    @JvmStatic fun logDebugMessage(tag: String?, msg: String?) = d(tag, msg)
    @JvmStatic fun logDebugWithTag(tag: String?, msg: String?) = d(tag, msg)
    @JvmStatic fun logMessage(tag: String?, msg: String?) = d(tag, msg)
    @JvmStatic fun logWithTag(tag: String?, msg: String?) = d(tag, msg)
    @JvmStatic fun logError(tag: String?, msg: String?) { Log.e(tag ?: TAG, msg.toString()) }
    /**
     * Always tagged "Voot", whatever the caller's tag; with a null e, Log.e writes the message
     * without a stack trace.
     */
    @JvmStatic fun logException(e: Throwable?, msg: String?) { Log.e(TAG, msg.toString(), e) }
}
