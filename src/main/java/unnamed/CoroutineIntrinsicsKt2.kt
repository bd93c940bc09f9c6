/*
 * Exposes the coroutine suspension marker by forwarding to the standard library value, and
 * declares an inline suspend helper whose body only throws, marking it intrinsic.
 */
package unnamed

import kotlin.SinceKotlin
import kotlin.coroutines.Continuation

@SinceKotlin("1.3")
public val COROUTINE_SUSPENDED: Any
    get() = kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

@SinceKotlin("1.3")
public suspend inline fun <T> suspendCoroutineUninterceptedOrReturn(crossinline block: (Continuation<T>) -> Any?): T {
    throw NotImplementedError("Implementation of suspendCoroutineUninterceptedOrReturn is intrinsic")
}
