/*
 * Wraps another flow so that each element checks whether the collecting coroutine is still active
 * before it reaches the downstream collector. collect subscribes to upstream through an anonymous
 * collector that does this check and then forwards the value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.ensureActive as checkCancellationIsCheckedAtCurrentElement

@OptIn(InternalCoroutinesApi::class)
public class CancellableFlowWrapper<T>(val upstream: Flow<T>) : CancellableFlow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        upstream.collect(object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // If the collecting job has been cancelled, ensureActive throws
                // CancellationException, so this value is dropped and upstream collection ends
                // here.
                currentCoroutineContext().checkCancellationIsCheckedAtCurrentElement()
                collector.emit(value)
            }
        })
    }
}
