// Log calls of the payment and storage code, over SvLogger.
package unnamed

object AppLogger {
    fun log(message: String) = SvLogger.logDebug(message)
    fun log(tag: String, message: String) = SvLogger.logDebugWithTag(tag, message)
    fun debug(tag: String, message: String) = SvLogger.logDebugWithTag(tag, message)
    fun error(tag: String, message: String) = SvLogger.logError(tag, message)
}
