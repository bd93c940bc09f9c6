/*
 * Extension functions on Bundle. The put helpers write a value under a key only when it is
 * non-null, so a null argument leaves any existing entry for that key untouched. toJson walks
 * every key whose value is non-null and builds a JSONObject from it, recursing into nested bundles
 * and turning maps, lists and arrays into JSON types.
 */
package unnamed

import android.os.Bundle
import org.json.JSONArray
import org.json.JSONObject

/**插入一个可能为空的值，值为空时不插入*/
fun Bundle.putNotNullBoolean(key: String, b: Boolean?) {
    // A null argument returns without calling the put method; the same pattern repeats in each
    // helper below.
    b?.let {
        putBoolean(key, b)
    }
}

fun Bundle.putNotNullDouble(key: String, d: Double?) {
    d?.let {
        putDouble(key, d)
    }
}


fun Bundle.putNotNullInt(key: String, integer: Int?) {
    integer?.let {
        putInt(key, integer)
    }
}

fun Bundle.putNotNullLong(key: String, l: Long?) {
    l?.let {
        putLong(key, l)
    }
}

fun Bundle.putNotNullBundle(key: String, bundle: Bundle?) {
    bundle?.let {
        putBundle(key, bundle)
    }
}

fun Bundle.putNotNullIntegerArrayList(key: String, list: ArrayList<Int>?) {
    list?.let {
        putIntegerArrayList(key, list)
    }
}

fun Bundle.putNotNullString(key: String, s: String?) {
    s?.let {
        putString(key, s)
    }
}

fun Bundle.putNotNullStringArrayList(key: String, list: ArrayList<String>?) {
    list?.let {
        putStringArrayList(key, list)
    }
}

/**获取 Bundle 中的所有 Key-Value 并转换为一个 JSONObject*/
fun Bundle.toJson(): JSONObject? {
    return JSONObject().also {
        this.keySet()
            .filter { get(it) != null }
            .forEach { key ->
                val value =
                    when (val value = get(key)) {
                        is Bundle -> value.toJson()
                        is Map<*, *> -> JSONObject(value)
                        is List<*> -> JSONArray(value)
                        else -> {
                            if (value != null) {
                                // Arrays such as int[] or String[] are placed in a map under a
                                // temporary key, so the JSONObject constructor wraps them as a
                                // JSONArray, which is then read back.
                                if (value::class.java.isArray) {
                                    // 借助 JSONObject 将数组转换为 JSONArray
                                    JSONObject(hashMapOf("k" to value)
                                        .toMap())
                                        .getJSONArray("k")
                                } else value
                            } else value
                        }
                    }
                // Values of any other type, such as numbers, strings and booleans, are put
                // unchanged.
                it.put(key, value)
            }
    }
}
