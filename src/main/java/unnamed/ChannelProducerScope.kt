package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope

public open class ChannelProducerScope<E>(
    context: CoroutineContext,
    channel: Channel<E>
) : AbstractChannelCoroutine<E>(context, channel, true), ProducerScope<E> {

    override fun onCancellationRequested(cause: Unit) {
        // Closes without a cause, so receivers see a normal close.
        innerChannel().close()
    }

    override val isActive: Boolean get() = super.isActive

    override fun closeWithCause(cause: Throwable, isCancellation: Boolean) {
        // close returns false when the channel was already closed. A non-cancellation cause is
        // then sent to the exception handler so it is not lost.
        if (!innerChannel().close(cause) && !isCancellation)
            ExceptionHandlers.handleCoroutineException(context, cause)
    }
}
