/*
 * Internal subtype of Flow that adds no members of its own.
 */
package kotlinx.coroutines.flow

internal interface CancellableFlow<out T> : Flow<T>
