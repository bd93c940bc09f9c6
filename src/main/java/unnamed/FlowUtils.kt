@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.AbortFlowException

@PublishedApi
internal inline fun checkIndexOverflow(index: Int): Int {
    // An Int index that grew past MAX_VALUE wraps to a negative number, which is reported here.
    if (index < 0) throw ArithmeticException("Index overflow has happened")
    return index
}

/**
 * Rethrows this exception unless [owner] is the collector that owns it.
 */
@Suppress("NOTHING_TO_INLINE")
internal inline fun AbortFlowException.checkOwnership(owner: FlowCollector<*>) {
    // Identity comparison, so an abort raised for any other collector propagates.
    if (this.owner !== owner) throw this
}
