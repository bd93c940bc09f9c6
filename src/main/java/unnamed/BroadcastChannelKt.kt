/*
 * Builds a broadcast channel from a requested capacity, and the suppression lets this file reach
 * declarations that are not otherwise visible to it, including the array-backed implementation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ConflatedBroadcastChannel
import kotlinx.coroutines.channels.ArrayBroadcastChannel as BroadcastChannelImpl

/**
 * CONFLATED and BUFFERED map to their own implementations, while 0 and UNLIMITED throw; any other
 * value, such as 8, becomes an array-backed channel holding 8 elements.
 */
fun <E> BroadcastChannel(capacity: Int): BroadcastChannel<E> = when (capacity) {
    Channel.CONFLATED -> ConflatedBroadcastChannel()
    Channel.BUFFERED -> BroadcastChannelImpl(Channel.CHANNEL_DEFAULT_CAPACITY)
    0 -> throw IllegalArgumentException("Unsupported 0 capacity for BroadcastChannel")
    Channel.UNLIMITED -> throw IllegalArgumentException("Unsupported UNLIMITED capacity for BroadcastChannel")
    else -> BroadcastChannelImpl(capacity)
}
