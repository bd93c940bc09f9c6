/*
 * Provides the coroutine behind an actor, with a channel as its mailbox. It passes initParentJob =
 * false, so the parent link is not set up in the constructor, and it forwards its own cancellation
 * to that channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelCoroutine as AbstractChannelCoroutine
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.classSimpleName

// The scope for 'actor'
open class ActorCoroutine<E>(
    parentContext: CoroutineContext,
    channel: Channel<E>,
    active: Boolean
) : AbstractChannelCoroutine<E>(parentContext, channel, initParentJob = false, active = active), ActorScope<E> {

    /**
     * Hands an uncaught failure to the context's exception handling and returns true to mark it as
     * handled.
     */
    override fun handleJobException(e: Throwable): Boolean {
        handleCoroutineException(context, e)
        return true
    }

    override fun onCancelling(e: Throwable?) {
        // Non-cancellation causes are wrapped so the channel always gets a CancellationException
        val cause = e?.let {
            it as? CancellationException
                ?: CancellationException("$classSimpleName was cancelled", it)
        }
        // Cancelling the channel with the cause lets senders and the receiving loop see why the
        // actor stopped. A null cause is passed on as null.
        _channel.cancel(cause)
    }
}
