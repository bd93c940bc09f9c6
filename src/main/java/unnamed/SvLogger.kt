package unnamed

import android.text.TextUtils
import android.util.Log

class SvLogger {

    companion object {
        private val tag = "Svelte-Voot"
        /**
         * Debug logging is off until setEnabled(true). Errors and warnings are logged either way.
         */
        private var enabled = false

         /**
          * Not gated by enabled. A null exception message prints as "null".
          */
         @JvmStatic fun logException(e: Exception, msg: String) {
            Log.e("Exception Caught", e.message + " : " + msg)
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

        fun setEnabled(enabled: Boolean) {
            Companion.enabled = enabled
        }
    }
}
