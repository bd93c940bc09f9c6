/*
 * Merges a flow of flows by collecting each inner flow in its own coroutine inside the producer
 * scope, with all of them sending into the same channel. A semaphore with `concurrency` permits
 * caps how many inner collections run at once. The outer collection suspends until a permit frees
 * up. `create` supports fusion by rebuilding the merge with new channel settings, and
 * `produceImpl` starts the producer that runs `collectTo`. The file-level suppression is what
 * allows this internal coroutines API to be referenced.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.internal.ChannelFlow as AbstractChannelFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore

/**
 * Collects the inner flows concurrently into the producer scope, never running more than [concurrency] of them at once.
 */
class ChannelFlowMerge<T>(
    private val flows: Flow<Flow<T>>,
    private val concurrency: Int,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = -2,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : AbstractChannelFlow<T>(context, capacity, onBufferOverflow) {

    /**
     * Appends the concurrency limit to the base class's `toString` output.
     */
    override fun additionalToStringProps(): String = "concurrency=$concurrency"

    override suspend fun collectTo(scope: ProducerScope<T>) {
        // kotlinx `Semaphore` rejects zero or negative permits, so `concurrency` must be at least
        // 1.
        val semaphore = Semaphore(concurrency)
        val collector = SendChannelCollector(scope)
        val job = coroutineContext[Job]
        // Every inner flow launched here shares one collector built from `scope`.
        flows.collect { inner ->
            job?.ensureActive()
            // Suspends the outer collection while `concurrency` inner flows are still running.
            // With a limit of 2, the third inner flow waits until one of the first two finishes.
            semaphore.acquire()
            scope.launch {
                try {
                    inner.collect(collector)
                } finally {
                    // Releasing in `finally` returns the permit on completion, failure or
                    // cancellation. Without it, a failing inner flow would leak a permit and could
                    // stall the merge.
                    semaphore.release()
                }
            }
        }
    }

    /**
     * Fusion calls this to get a copy with the new context, capacity and overflow settings. The
     * source flows and the limit carry over unchanged.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): AbstractChannelFlow<T> = ChannelFlowMerge(flows, concurrency, context, capacity, onBufferOverflow)

    /**
     * Runs `collectToFun` as the producer body, using this flow's context and capacity.
     */
    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> =
        scope.produce(context, capacity, block = (this as AbstractChannelFlow<T>).collectToFun)
}
