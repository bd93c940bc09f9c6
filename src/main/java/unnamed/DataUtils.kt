package unnamed

import androidx.work.Data as DataBundle

/**
 * See if object is present for the given key of type T.
 */
inline fun <reified T> DataBundle.hasKeyWithValueOfType(key: String): Boolean =
    hasKeyWithValueOfType(key, T::class.java)

/**
 * Create a data bundle containing all specified pairs.
 *
 * @param pairs the pairs of key and data items to add to the data bundle
 */
fun createData(vararg pairs: Pair<String, Any>): DataBundle {
    // Pairs are put in argument order, so a repeated key reaches put twice; no pairs means no put
    // calls.
    return DataBundle.Builder().apply {
        pairs.forEach { (key, value) ->
            put(key, value)
        }
    }.build()
}
