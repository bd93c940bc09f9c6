/*
 * Wraps an existing flow in the coroutines library's internal channel-flow operator, so that
 * context, buffer capacity and overflow settings can be fused onto it. The suppression is what
 * gives this file access to those internal classes. Collecting without a channel passes the
 * collector straight to the upstream flow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.ChannelFlow
import kotlinx.coroutines.flow.internal.ChannelFlowOperator

internal class FlowChannelFlow<T>(
    flow: Flow<T>,
    context: CoroutineContext = EmptyCoroutineContext,
    capacity: Int = Channel.OPTIONAL_CHANNEL,
    onBufferOverflow: BufferOverflow = BufferOverflow.SUSPEND
) : ChannelFlowOperator<T, T>(flow, context, capacity, onBufferOverflow) {

    /**
     * Each fusion with new settings builds a fresh wrapper around the same upstream flow.
     */
    override fun create(
        context: CoroutineContext,
        capacity: Int,
        onBufferOverflow: BufferOverflow
    ): ChannelFlow<T> = FlowChannelFlow(flow, context, capacity, onBufferOverflow)

    override fun dropChannelOperators(): Flow<T>? = flow

    override suspend fun flowCollect(collector: FlowCollector<T>) = flow.collect(collector)
}
