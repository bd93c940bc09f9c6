/*
 * Builds a lazily started actor. The body becomes a coroutine at construction but only runs,
 * cancellably, once start() is first called. Each sender entry point calls start() before handing
 * off to the parent actor: offer, send, select registration and close. The class acts as its own
 * onSend clause, so select senders pass through the same start.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package unnamed
import kotlinx.coroutines.intrinsics.startCoroutineCancellable

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted

import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.selects.SelectClause2
import kotlinx.coroutines.selects.SelectInstance

internal class ActorCoroutine2<E>(
        context: CoroutineContext,
        channel: Channel<E>,
        block: suspend ActorScope<E>.() -> Unit
) : ActorCoroutine<E>(context, channel, active = false), SelectClause2<E, SendChannel<E>> {
    /**
     * Created unintercepted, with this as both receiver and completion, so the body does nothing
     * until onStart launches it.
     */
    private val continuation = block.createCoroutineUnintercepted(this, this)

    @Suppress("UNCHECKED_CAST")
    override val onSend: SelectClause2<E, SendChannel<E>>
        get() = this as SelectClause2<E, SendChannel<E>>

    override fun onStart() {
        continuation.startCoroutineCancellable(this)
    }

    override fun offer(element: E): Boolean {
        start()
        return super.offer(element)
    }

    override suspend fun send(element: E) {
        start()
        return super.send(element)
    }

    override fun <R> registerSelectClause2(select: SelectInstance<R>, element: E, block: suspend (SendChannel<E>) -> R) {
        start()
        super.onSend.registerSelectClause2(select, element, block)
    }

    override fun close(cause: Throwable?): Boolean {
        // Closing before start() means that, if this close is what starts the actor, the body
        // begins against an already closed channel.
        val result = super.close(cause)
        start()
        return result
    }
}
