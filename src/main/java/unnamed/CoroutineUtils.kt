@file:JvmName("CoroutineUtils")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted

/**
 * Returns the intercepted form of the given [Continuation].
 */
fun <T> intercepted(continuation: Continuation<T>): Continuation<T> {
    // Exposed as a plain function so Java can call CoroutineUtils.intercepted.
    return continuation.intercepted()
}
