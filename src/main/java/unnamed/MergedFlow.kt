/*
 * Merges several flows into one by collecting every source concurrently into the single channel
 * that ChannelFlow gives its collector, so items arrive in the order the sources emit them. Buffer
 * size and overflow policy come from ChannelFlow. create rebuilds the same merge when operators
 * such as buffer or flowOn fuse into it. The suppressions give access to coroutine library
 * internals.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.flow.internal.ChannelFlow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

public class MergedFlow<T>(
    private val flows: Iterable<Flow<T>>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.BUFFERED,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    override suspend fun collectTo(scope: ProducerScope<T>) {
        // One collector shared by all sources, so all of them send into the same channel.
        val collector = SendChannelCollector(scope)

        // Each source flow is collected concurrently into the same channel
        for (flow in flows) {
            // collectTo returns after launching; the producer waits for these children before
            // closing the channel, and a failing source cancels the others.
            scope.launch {
                flow.collect(collector)
            }
        }

    }

    override fun create(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): ChannelFlow<T> {
        return MergedFlow(flows, context, capacity, onBufferOverflow)
    }

    override fun produceImpl(scope: CoroutineScope): ReceiveChannel<T> =
        scope.produce(context, capacity, (this as ChannelFlow<T>).collectToFun)
}
