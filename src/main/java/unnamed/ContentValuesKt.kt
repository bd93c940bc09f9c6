/*
 * Builds an Android ContentValues from key-value pairs by sending each value to the put overload
 * that matches its runtime type.
 */
package unnamed

import android.content.ContentValues

inline fun contentValuesOf(vararg pairs: Pair<String, Any?>): ContentValues = ContentValues(pairs.size).apply {
    for ((key, value) in pairs) {
        // Any type not matched below, such as Char or List, throws IllegalArgumentException naming
        // its class and the key.
        when (value) {
            null -> putNull(key)
            is String -> put(key, value)
            is Int -> put(key, value)
            is Long -> put(key, value)
            is Boolean -> put(key, value)
            is Float -> put(key, value)
            is Double -> put(key, value)
            is ByteArray -> put(key, value)
            is Short -> put(key, value)
            is Byte -> put(key, value)
            else -> throw IllegalArgumentException("Illegal value type ${value.javaClass.canonicalName} for key \"$key\"")
        }
    }
}
