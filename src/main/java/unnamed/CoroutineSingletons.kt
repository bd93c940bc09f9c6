/*
 * Defines an internal three-constant enum that @PublishedApi exposes to public inline code.
 */
package unnamed

import kotlin.SinceKotlin

@SinceKotlin("1.3")
@PublishedApi
internal enum class CoroutineSingletons {
    COROUTINE_SUSPENDED,
    UNDECIDED,
    RESUMED
}
