/*
 * Wraps kotlinx state-flow internals in JVM static helpers. Callers can build a state flow from a
 * nullable initial value, check whether operator fusion would change a state flow, and add to an
 * Int flow atomically. The marker symbols are reachable both as fields and through getter
 * functions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import kotlinx.coroutines.ASSERTIONS_ENABLED
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.StateFlowImpl
import kotlinx.coroutines.flow.fuseSharedFlow
import kotlinx.coroutines.flow.internal.NULL
import kotlinx.coroutines.internal.Symbol

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import kotlin.coroutines.CoroutineContext

object StateFlowKt {
    @JvmField
    val NONE: Symbol = Symbol("NONE")

    @JvmField
    val PENDING: Symbol = Symbol("PENDING")

    // a null initial value is stored as the null stand-in symbol
    @JvmStatic
    fun <T> MutableStateFlow(value: T): MutableStateFlow<T> = StateFlowImpl<T>(value ?: NULL)

    @JvmStatic
    fun none(): Symbol = NONE

    @JvmStatic
    fun pending(): Symbol = PENDING

    @JvmStatic
    fun <T> fuseStateFlow(flow: StateFlow<T>, context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        if (ASSERTIONS_ENABLED && capacity == -1) {
            throw AssertionError()
        }
        // With DROP_OLDEST, a capacity of 0, 1 or -2 returns the same flow unchanged, so capacity
        // 1 keeps it. A capacity of 5, or any other overflow mode, goes through fuseSharedFlow.
        if ((capacity in 0..1 || capacity == -2) && onBufferOverflow == BufferOverflow.DROP_OLDEST) {
            return flow
        }
        return flow.fuseSharedFlow(context, capacity, onBufferOverflow)
    }

    // adds delta to the current value, retrying until the compare-and-set succeeds
    @JvmStatic
    fun increment(flow: MutableStateFlow<Int>, delta: Int) {
        var current: Int
        // Example: with value 4 and delta 3 the set tries 4→7; if another writer stored 5 first,
        // it fails and retries 5→8. Int addition wraps on overflow.
        do {
            current = flow.value
        } while (!flow.compareAndSet(current, current + delta))
    }
}
