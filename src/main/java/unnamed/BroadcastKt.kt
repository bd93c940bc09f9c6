/*
 * Builds a broadcast channel whose elements come from a producer coroutine started in a given
 * scope, and re-broadcasts an existing receive channel through it. The coroutine object is itself
 * the returned BroadcastChannel, so callers subscribe to it directly.
 */
package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel

public fun <Item> broadcast(
  scope: CoroutineScope,
  context: CoroutineContext = EmptyCoroutineContext,
  capacity: Int = 1,
  policy: BufferPolicy = BufferPolicy.LAZY,
  onCompletion: ((Throwable?) -> Unit)? = null,
  block: suspend ProducerScope<Item>.() -> Unit

): BroadcastChannel<Item> {

  // Merges the scope's context with the caller's extra context before the coroutine is built.
  val scopeContext = scope.newCoroutineContext(context)

  val channel = createBroadcastChannel<Item>(capacity)

  // A lazy policy hands block to the coroutine at construction, while the other policies create it
  // already active.
  val coroutine: BroadcastCoroutine<Item> = if (policy.isLazy)
    LazyBroadcastCoroutine(scopeContext, channel, block)
  else
    BroadcastCoroutine(scopeContext, channel, active = true)

  // The completion callback is attached before start, so it is registered before block can run.
  onCompletion?.let(coroutine::invokeOnCompletion)
  coroutine.start(policy, coroutine, block)

  return coroutine

}


/**
 * The producer runs in GlobalScope with an exception handler that ignores every exception. On
 * completion, the source is cancelled with the completion cause.
 */
internal fun <Item> ReceiveChannel<Item>.broadcast(
  capacity: Int = 1,
  policy: BufferPolicy = BufferPolicy.LAZY

): BroadcastChannel<Item> =
  broadcast(
    GlobalScope + Android.default + object : AbstractCoroutineContextElement(
      CoroutineExceptionHandler
    ), CoroutineExceptionHandler {

      override fun handleException(context: CoroutineContext, exception: Throwable) = Unit

    },
    capacity = capacity,
    policy = policy,
    onCompletion = { cause -> cancelConsumed(cause) }

  ) {

    // Forwards each source element in order, suspending in send while the buffer is full.
    for (value in this@broadcast) {
      send(value)
    }

  }
