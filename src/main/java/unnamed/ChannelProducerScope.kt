/*
 * Ties a channel's life to the producer coroutine: normal completion closes the channel, and
 * cancellation or failure closes it with the cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ChannelCoroutine as AbstractChannelCoroutine

public open class ChannelProducerScope<E>(
    context: CoroutineContext,
    channel: Channel<E>
) : AbstractChannelCoroutine<E>(context, channel, true, active = true), ProducerScope<E> {

    override fun onCompleted(value: Unit) {
        _channel.close()
    }

    override val isActive: Boolean get() = super.isActive

    override fun onCancelled(cause: Throwable, isCancellation: Boolean) {
        // close returns false when the channel is already closed, and then a cause that is not a
        // plain cancellation goes to the context's exception handling.
        if (!_channel.close(cause) && !isCancellation)
            ExceptionHandlers.handle(context, cause)
    }
}
