/*
 * Builds HashMaps: an empty one, or one sized to the pair count and filled in argument order, so a
 * repeated key keeps its last value.
 */
package unnamed

import kotlin.collections.HashMap as SimpleMap

public fun <K, V> newEmptyMap(): SimpleMap<K, V> = SimpleMap()
public fun <K, V> mapFromPairs(vararg pairs: Pair<K, V>): SimpleMap<K, V> {
    val map = SimpleMap<K, V>(pairs.size)
    for ((k, v) in pairs)
        map.put(k, v)

    return map
}
