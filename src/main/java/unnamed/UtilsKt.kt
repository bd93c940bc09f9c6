package unnamed

import android.content.Context
import android.os.Bundle
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale
import java.util.regex.Pattern

open class Helpers {

    companion object {

        private val schemePattern: Pattern by lazy {
            Pattern.compile("^(.*?://|//)", Pattern.CASE_INSENSITIVE)
        }

        // Insert protocol in front of host (everything else remains.)
        @JvmStatic
        fun buildUrl(url: String, isSecureSite: Boolean): String {
            return if (isSecureSite) "https://$url" else "http://$url"
        }

        @JvmStatic
        fun buildErrorMap(errorCode: String?,
                          errorMessage: String?,
                          errorMetadata: String?,
                          errorLevel: String? = null): Map<String, String> {

            val errorMap = HashMap<String, String>()

            val hasErrorCode = !errorCode.isNullOrEmpty()
            val hasErrorMessage = !errorMessage.isNullOrEmpty()

            // Fallback rules: a lone code or a lone message fills both fields. If both are empty,
            // "PLAY_FAILURE" fills both, so the map always holds errorCode and errorMsg.
            val (code, message) =
                    if (hasErrorCode) {
                        if (!hasErrorMessage) {
                            // Only errorCode present. Use it for both code and message
                            Pair(errorCode, errorCode)
                        } else {
                            // Both errorCode and errorMessage present
                            Pair(errorCode, errorMessage)
                        }
                    } else if (hasErrorMessage) {
                        // Only errorMessage present. Use it for both code and message
                        Pair(errorMessage, errorMessage)
                    } else {
                        // No errorCode nor errorMessage: use PLAY_FAILURE for both code and message
                        val play_failure = "PLAY_FAILURE"
                        Pair(play_failure, play_failure)
                    }

            // The branches above make both values non-null; let only narrows the nullable Pair
            // types.
            code?.let { errorMap["errorCode"] = it }
            message?.let { errorMap["errorMsg"] = it }

            // Empty metadata and level are left out, never stored as "".
            if (!errorMetadata.isNullOrEmpty()) errorMap["errorMetadata"] = errorMetadata
            if (!errorLevel.isNullOrEmpty()) errorMap["errorLevel"] = errorLevel

            return errorMap
        }

        @JvmStatic
        @JvmOverloads
        fun formatResolutionBitrate(width: Int, height: Int, bitrate: Double = 0.0): String {

            val sb = StringBuilder("")

            if (width > 0 && height > 0) {
                sb.apply {
                    append(width)
                    append("x")
                    append(height)

                    // The separator is added only when a bitrate follows it, so there is no
                    // trailing "@".
                    if (bitrate > 0) {
                        append("@")
                    }
                }
            }

            if (bitrate > 0) {
                with(sb) {
                    when {
                        bitrate < 1000 -> {
                            // 866bps, 682bps
                            append(String.format(Locale.US, "%.0fbps", bitrate))
                        }
                        // Example: 320_000 gives "320Kbps", with no decimals.
                        bitrate < 1_000_000 -> {
                            // Kbps XXX.Kbps / 1000
                            append(String.format(Locale.US, "%.0fKbps", bitrate / 1000))
                        }
                        else -> {
                            append(String.format(Locale.US, "%.2fMbps", bitrate / 1_000_000))
                        }
                    }
                }
            }

            return sb.toString()
        }

        /**
         * Convenience method to convert a bundle to JSON to JSONObject.
         * Not all Bundle fields converted.  This is a super-simple one-way conversion.
         */
        @Deprecated("Use .toJson Bundle's extension instead")
        @JvmStatic
        @Throws(JSONException::class)
        fun bundleToJson(bundle: Bundle): JSONObject? {
            // Null values are skipped. Nested Bundles, Maps and Lists become JSON containers. An
            // array is wrapped in a map because JSONObject(Map) turns array values into a
            // JSONArray, which is then read back out.
            val json = JSONObject()
            bundle.keySet()
                    .filter { bundle.get(it) != null }
                    .forEach { key ->
                        var value: Any? = bundle.get(key)
                        value?.let {
                            when (it) {
                                is Bundle -> value = it.toJson()
                                is Map<*, *> -> value = JSONObject(it)
                                is List<*> -> value = JSONArray(it)
                                else ->
                                    if (value!!::class.java.isArray) {
                                        // do best effort and convert array to List. Doesn't support Map types.
                                        value = JSONObject(mapOf("k" to it)).getJSONArray("k")
                                    }
                                // else, keep as primitive
                            }
                        }
                        json.put(key, value)
                    }
            return json
        }

        @JvmStatic
        fun getAppName(context: Context?): String {
            return context?.let {
                // A label resource wins so the name is localized. Otherwise the plain label is
                // used, and "Unknown" when that is missing or context is null.
                val appInfo = it.applicationInfo
                val appNameResId = appInfo.labelRes
                val appName = appInfo.nonLocalizedLabel?.toString() ?: "Unknown"

                if (appNameResId != 0) {
                    it.getString(appNameResId)
                } else {
                    appName
                }
            } ?: "Unknown"
        }

        /**
         * Negative, NaN, infinite and ±MAX_VALUE count as unset and yield the replacement. For
         * example (-1.0, 0.0) gives 0.0, while 0.0 itself is kept.
         */
        @JvmStatic
        fun coalesceDouble(value: Double?, replacement: Double?): Double? {

            val cval =
                    value?.let {
                        // Make sure it is not one of the special cases
                        val absValue = Math.abs(it)
                        if (absValue == Double.MAX_VALUE
                                || absValue.isInfinite()
                                || absValue.isNaN()
                                || (it < 0)) {
                            replacement
                        } else {
                            it
                        }
                    } ?: replacement

            return cval
        }

        /**
         * Only MIN_VALUE and MAX_VALUE are sentinels here. Negative values pass through, unlike
         * coalesceDouble.
         */
        @JvmStatic
        fun coalesceInt(value: Int?, replacement: Int?): Int? {

            val cval =
                    value?.let {
                        // Make sure it is not one of the special cases
                        when (it) {
                            Int.MIN_VALUE,
                            Int.MAX_VALUE -> replacement
                            else -> it
                        }
                    } ?: replacement

            return cval
        }

        @JvmStatic
        fun coalesceLong(value: Long?, replacement: Long?): Long? {

            val cval =
                    value?.let {
                        // Make sure it is not one of the special cases
                        when (it) {
                            Long.MIN_VALUE,
                            Long.MAX_VALUE -> replacement
                            else -> it
                        }
                    } ?: replacement

            return cval
        }

        /**
         * Convenience method to use toString() for JSON conversion.
         */
        @JvmStatic
        fun bundleToJsonString(bundle: Bundle?): String? {
            // A null bundle gives null, not "{}".
            return bundle?.toJson()?.toString()
        }

        /**
         * Convenience method to use toString() for JSON conversion.
         */
        @JvmStatic
        fun listToJsonString(listObj: List<*>?): String? {
            return listObj?.let { JSONArray(it).toString() }
        }

        /**
         * Convenience method to use toString() for JSON conversion.
         */
        @JvmStatic
        fun mapToJsonString(mapObj: Map<String, *>?): String? {
            return mapObj?.let { JSONObject(it).toString() }
        }

        // Strip out protocol from host
        @JvmStatic
        fun stripScheme(host: String): String? {
            return schemePattern.matcher(host).replaceFirst("")
        }
    }
}
