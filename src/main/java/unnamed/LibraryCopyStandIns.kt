// Stand-ins for renamed kotlinx/stdlib holders the library copies use, written from their callers.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.flow.fuseSharedFlow

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

object DispatcherProvider {
    val context: CoroutineContext = EmptyCoroutineContext
}

// Older two-argument shape of kotlinx's AbstractCoroutine (always joins the parent job).
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
abstract class CompletionJob<T>(context: CoroutineContext, active: Boolean) : kotlinx.coroutines.AbstractCoroutine<T>(context, true, active)

// Routes an uncaught coroutine failure to kotlinx's handler lookup for the given context.
object ExceptionHandlers {
    @OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
    fun handle(context: CoroutineContext, e: Throwable) = kotlinx.coroutines.handleCoroutineException(context, e)
}

// Older accessor names of kotlinx's LockFreeLinkedListNode that ListHead calls.
internal fun LockFreeLinkedListNode.nextLink(): Any = next
internal fun LockFreeLinkedListNode.nextNode(): LockFreeLinkedListNode = nextNode
internal fun LockFreeLinkedListNode.validateNode(prev: LockFreeLinkedListNode, next: LockFreeLinkedListNode) =
    check(prev === prevNode && next === this.next)

// Marks a concurrent list closed after a node (ListNode's next link).
internal val closedMarker = Symbol("CLOSED")

// Slot count of a semaphore segment and the mark of a taken slot.
internal object SemaphoreConstants {
    const val MAX_SLOTS = 16
    val TAKEN = Symbol("TAKEN")
}

// The context a library-copy dispatch runs in when no coroutine supplies one.
object ContextDefaults {
    val default: CoroutineContext = EmptyCoroutineContext
}

// Fuses a shared flow with a requested context/buffer (kotlinx's fuseSharedFlow).
object FlowBuilders {
    fun <T> fuseFlow(flow: kotlinx.coroutines.flow.SharedFlow<T>, context: CoroutineContext, capacity: Int,
                     onBufferOverflow: kotlinx.coroutines.channels.BufferOverflow) =
        flow.fuseSharedFlow(context, capacity, onBufferOverflow)
}
