/*
 * Base for mutable sets of map entries in which subclasses decide membership; contains is final
 * and only calls matchesEntry.
 */
package unnamed

abstract class MapEntrySet<E : Map.Entry<K, V>, K, V> : AbstractMutableSet<E>() {
    abstract fun matchesEntry(element: Map.Entry<K, V>): Boolean

    final override operator fun contains(element: E): Boolean {
        return matchesEntry(element)
    }

    override fun remove(element: E): Boolean = super.remove(element)
}
