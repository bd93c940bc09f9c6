package unnamed

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow of the elements received from [channel] (kotlinx's ChannelAsFlow is private to its file).
 * With [consume] it can be collected only once and cancels the channel when collection ends.
 */
internal class ChannelFlowProducer<T>(
    private val channel: ReceiveChannel<T>,
    private val consume: Boolean
) : Flow<T> {
    private val consumed = AtomicBoolean(false)

    override suspend fun collect(collector: FlowCollector<T>) {
        if (consume && consumed.getAndSet(true)) {
            throw IllegalStateException("ReceiveChannel.consumeAsFlow can be collected just once")
        }
        collector.emitAllImpl(channel, consume)
    }
}
