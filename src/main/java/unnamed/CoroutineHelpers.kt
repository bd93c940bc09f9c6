/*
 * Low-level coroutine builders that reach into kotlinx.coroutines internals. They start a
 * channel-producing coroutine bound to a caller's scope, run a block in a child scope of the
 * caller's context, and wrap a block as a BuiltFlow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.newCoroutineContext
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun <T> produce(
  scope: CoroutineScope,
  context: CoroutineContext,
  capacity: Int = 0,
  block: suspend ProducerScope<T>.() -> Unit
): ReceiveChannel<T> {
  // The default capacity of 0 gives a rendezvous channel, so each send suspends until a receiver
  // takes the element.
  val channel = Channel<T>(capacity)
  val newContext = scope.newCoroutineContext(context)
  val coroutine = ClosableChannelCoroutine(newContext, channel)
  // An ATOMIC start means the block begins running even if the scope is cancelled before the
  // coroutine is dispatched.
  coroutine.start(CoroutineStart.ATOMIC, coroutine, block)
  // The coroutine itself is returned as the ReceiveChannel, so callers receive from it and cancel
  // it directly.
  return coroutine
}
suspend fun <R> withScope(block: suspend CoroutineScope.() -> R): R =
  suspendCoroutineUninterceptedOrReturn { continuation ->
    val coroutine = ExceptionAwareCoroutine(continuation.context, continuation)
    // Runs the block undispatched on the current thread. The result is returned directly if the
    // block finishes without suspending. Otherwise the continuation is resumed later.
    coroutine.startUndispatchedOrReturn(coroutine, block)
  }
fun <R: Any?> buildFlow(block: suspend CoroutineScope.(FlowCollector<R>) -> Unit): Flow<R> = BuiltFlow(block)
