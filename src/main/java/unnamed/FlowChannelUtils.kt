@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.CoroutineStart as BufferPolicy
import kotlinx.coroutines.channels.cancelConsumed
import kotlinx.coroutines.channels.broadcast
import kotlinx.coroutines.flow.internal.asChannelFlow as asSafeSharedView
import kotlinx.coroutines.flow.produceIn as openSubscriptionImpl

/**
 * Creates a [Flow] that opens a new subscription to this [BroadcastChannel] for every collector.
 */
@ExperimentalApi
public fun <T> BroadcastChannel<T>.asFlow(): Flow<T> = object : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        // Each collector opens its own subscription, and emitAll cancels that subscription once
        // collection stops.
        collector.emitAll(this@asFlow.openSubscription())
    }
}

@Deprecated(message = "Use shareIn operator and the resulting SharedFlow as a replacement for BroadcastChannel",
    level = DeprecationLevel.WARNING,
    replaceWith = ReplaceWith("shareIn(scope, 0, SharingStarted.Lazily)")
)
public fun <T> Flow<T>.broadcastIn(
    scope: CoroutineScope,
    bufferPolicy: BufferPolicy = BufferPolicy.LAZY
): BroadcastChannel<T> {
    return asSafeSharedView().let { scope.broadcast(it.context, it.produceCapacity, bufferPolicy, block = it.collectToFun) }
}

/**
 * Creates a [Flow] that emits the elements received from this [ReceiveChannel]
 * and cancels the channel once collection ends.
 */
public fun <T> ReceiveChannel<T>.consumeAsFlow(): Flow<T> = ChannelFlowProducer(this, consume = true)

/**
 * Emits all elements from the given [channel] to this flow collector and cancels the channel
 * afterwards, also when emitting or receiving fails.
 */
public suspend fun <T> FlowCollector<T>.emitAll(channel: ReceiveChannel<T>) {
    emitAllImpl(channel, consume = true)
}

/**
 * Emits every element of [channel] until it is closed, rethrowing its close cause if there is one.
 * When [consume] is set the channel is cancelled afterwards, with the failure as cause if there was one.
 */
public suspend fun <T> FlowCollector<T>.emitAllImpl(channel: ReceiveChannel<T>, consume: Boolean) {
    // Holds the failure, if any, so the finally block can cancel the channel with it as the cause.
    var cause: Throwable? = null
    try {
        while (true) {
            val result = channel.receiveCatching()
            // A channel closed without a cause ends the loop normally. One closed with a cause
            // makes that cause be thrown here.
            if (result.isClosed) {
                result.exceptionOrNull()?.let { throw it }
                break
            }
            emit(result.getOrThrow())
        }
    } catch (e: Throwable) {
        cause = e
        throw e
    } finally {
        // Also runs on normal completion, with a null cause. Without consume the channel stays
        // open for other receivers.
        if (consume) channel.cancelConsumed(cause)
    }
}

/**
 * Opens a [ReceiveChannel] that receives the values of this flow, collected in the specified [scope].
 */
@ExperimentalApi
public fun <T> Flow<T>.produceIn(scope: CoroutineScope): ReceiveChannel<T> =
    asSafeSharedView().openSubscriptionImpl(scope)

/**
 * Creates a [Flow] that emits the elements received from this [ReceiveChannel]
 * without cancelling the channel when collection ends.
 */
public fun <T> ReceiveChannel<T>.receiveAsFlow(): Flow<T> = ChannelFlowProducer(this, consume = false)
