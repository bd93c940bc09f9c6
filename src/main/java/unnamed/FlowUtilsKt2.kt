/*
 * The Suppress annotation lets the file reach internal kotlinx.coroutines members. toSharedFlow
 * reuses a flow that is already a ChannelFlow and wraps any other flow in FlowChannelFlow.
 * toSafeCollector wraps a collector in SafeCollector bound to the collect context, except for the
 * two collector types passed through as they are. withContextUndispatched runs a suspend block on
 * the caller's thread with the new context's thread elements in place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.threadContextElements
import kotlinx.coroutines.internal.updateThreadContext
import unnamed.ContinuationWithContext as ContextContinuation

fun <T> Flow<T>.toSharedFlow(): ChannelFlow<T> {
    return this as? ChannelFlow<T> ?: FlowChannelFlow(this)
}

// Runs the block in the given context without dispatching, keeping thread context elements in place meanwhile
internal suspend fun <T, V : Any?> withContextUndispatched(context: CoroutineContext, value: V, oldValue: Any = threadContextElements(context), block: suspend (V) -> T): T {
    // If the block finishes without suspending, its result comes back at once; otherwise the
    // suspension marker is returned, and the wrapping continuation resumes the caller later. The
    // finally block restores the thread context on both paths, so it is changed only during the
    // synchronous part.
    return suspendCoroutineUninterceptedOrReturn { continuation ->
        val oldState = updateThreadContext(context, oldValue)
        try {
            block.startCoroutineUninterceptedOrReturn(value, ContextContinuation(continuation, context))
        } finally {
            restoreThreadContext(context, oldState)
        }
    }
}

fun <T> FlowCollector<T>.toSafeCollector(collectContext: CoroutineContext): FlowCollector<T> {
    return safeCollector(this, collectContext)
}

private fun <T> safeCollector(collector: FlowCollector<T>, context: CoroutineContext): FlowCollector<T> {
    // A SendChannelCollector or a NoOpFlowCollector is returned unchanged.
    return if (collector !is SendChannelCollector<*> && collector !is NoOpFlowCollector) {
        SafeCollector(collector, context)
    } else {
        collector
    }
}
