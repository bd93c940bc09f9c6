package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect

/**
 * Collects given flow into a [destination]
 */
public suspend fun <T : Any, C : MutableCollection<in T>> Flow<T>.toCollection(destination: C): C {
    // This suspends until the flow completes. Values are added in emission order, so a set keeps
    // the first of any duplicates.
    collect { value ->
        destination.add(value)
    }
    // The caller's own collection is returned, not a copy.
    return destination
}

/**
 * Collects given flow into a [List]
 */
public suspend fun <T : Any> Flow<T>.toList(
    destination: MutableList<T> = ArrayList()
): List<T> = toCollection(destination)

/**
 * Collects given flow into a [Set]
 */
public suspend fun <T : Any> Flow<T>.toSet(
    destination: MutableSet<T> = LinkedHashSet()
): Set<T> = toCollection(destination)
