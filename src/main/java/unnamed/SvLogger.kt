/*
 * Wraps Android's Log behind one on/off switch held in the companion. Debug and info methods,
 * including the many aliases that forward to d, print only after setEnabled(true), and most skip
 * null or empty messages. Error and warning methods skip only empty messages and ignore the
 * switch. Both logException overloads always print.
 */
package unnamed

import android.text.TextUtils
import android.util.Log

class SvLogger {

    companion object {
        private val tag = "Svelte-Voot"
        /**
         * Starts false, so every debug, info and array call is dropped until setEnabled(true) is
         * called.
         */
        private var enabled = false

         @JvmStatic fun logException(e: Exception, msg: String) {
            // A null exception message is printed as the text null, for example "null : msg".
            Log.e("Exception Caught", e.message + " : " + msg)
        }

        @JvmStatic fun logException(tag: String, msg: String) {
            Log.e(tag, msg)
        }

        @JvmStatic fun logError(tag: String, msg: String) {
            if (TextUtils.isEmpty(msg)) return
            Log.e(tag, msg)
        }

        @JvmStatic fun logDebug(msg: String) {
            if (!enabled || TextUtils.isEmpty(msg)) return
            Log.d(tag, msg)
        }

         @JvmStatic fun logDebugWithTag(tag: String, msg: String) {
            if (!enabled || TextUtils.isEmpty(msg)) return
            Log.d(tag, msg)
        }

         @JvmStatic fun logDebugArray(arr: Array<String>) {
            if (!enabled) return
            for (value in arr) {
                Log.d(tag, " $value ")
            }
        }

         @JvmStatic fun logWarning(tag: String, msg: String) {
            if (TextUtils.isEmpty(msg)) return
            Log.w(tag, msg)
        }

        @JvmStatic fun d(tag: String?, msg: String?) {
            if (!enabled || TextUtils.isEmpty(msg)) return
            // msg!! cannot fail here because TextUtils.isEmpty returns true for null; a null tag
            // falls back to the companion's default tag.
            Log.d(tag ?: Companion.tag, msg!!)
        }

        @JvmStatic fun logDebug(tag: String?, msg: String?) = d(tag, msg)
        @JvmStatic fun debug(tag: String?, msg: String?) = d(tag, msg)
        /**
         * In these one-argument forms, tag refers to the companion's default tag, since they take
         * no tag parameter.
         */
        @JvmStatic fun debug(msg: String?) = d(tag, msg)
        @JvmStatic fun log(tag: String?, msg: String?) = d(tag, msg)
        @JvmStatic fun log(msg: String?) = d(tag, msg)
        @JvmStatic fun logDebugMessage(tag: String?, msg: String?) = d(tag, msg)
        @JvmStatic fun logMessage(tag: String?, msg: String?) = d(tag, msg)
        @JvmStatic fun logMessage(msg: String?) = d(tag, msg)
        @JvmStatic fun logTagged(tag: String?, msg: String?) = d(tag, msg)
        @JvmStatic fun logEvent(msg: String?) = d(tag, msg)

        @JvmStatic fun logInfo(tag: String?, msg: String?) {
            if (!enabled || TextUtils.isEmpty(msg)) return
            Log.i(tag ?: Companion.tag, msg!!)
        }

        fun setEnabled(enabled: Boolean) {
            Companion.enabled = enabled
        }
    }
}
