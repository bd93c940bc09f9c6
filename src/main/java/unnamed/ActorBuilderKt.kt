/*
 * Builds an actor: a coroutine that owns a newly created channel and runs the given block on it,
 * handed back to the caller only as the channel's send side. The coroutine context is built from
 * the scope plus the extra context, and the coroutine object also serves as the returned channel.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.ActorScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.newCoroutineContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import unnamed.ActorCoroutine2 as LazyActorCoroutine

object ActorBuilderKt {
    @ObsoleteCoroutinesApi
    @JvmStatic
    fun <E> actor(scope: CoroutineScope, context: CoroutineContext = EmptyCoroutineContext, capacity: Int = 0, start: CoroutineStart = CoroutineStart.DEFAULT, onCompletion: ((Throwable?) -> Unit)? = null, block: (suspend ActorScope<E>.() -> Unit)): SendChannel<E> {
        val newContext = scope.newCoroutineContext(context)
        val channel = Channel<E>(capacity)
        // A lazy start gets the LazyActorCoroutine variant, which is given the block; any other
        // start mode gets an ActorCoroutine that is created already active.
        val coro = if (start.isLazy) LazyActorCoroutine<E>(newContext, channel, block) else ActorCoroutine<E>(newContext, channel, active = true)
        // The completion handler is attached before start, so it is in place before the block can
        // run.
        if (onCompletion != null) coro.invokeOnCompletion(onCompletion)
        coro.start(start, coro, block)
        return coro
    }
}
