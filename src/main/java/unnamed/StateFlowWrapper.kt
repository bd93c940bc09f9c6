/*
 * Presents an existing StateFlow under another StateFlow that is also a CancellableFlow and a
 * FusibleFlow. value, replayCache and collect all delegate to source. fuse passes context,
 * capacity and overflow to the library's state-flow fusion, called on this wrapper rather than on
 * source.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlinx.coroutines.flow.fuseStateFlow as toFlow
import kotlinx.coroutines.InternalCoroutinesApi as FlowMarker

@OptIn(InternalCoroutinesApi::class)
public class StateFlowWrapper<T>(val source: StateFlow<T>) : StateFlow<T>, CancellableFlow<T>,
    FusibleFlow<T> {
    override val value: T
        get() = source.value

    override val replayCache: List<T>
        get() = source.replayCache

    @FlowMarker
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        source.collect(collector)
    }

    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> {
        return toFlow(context, capacity, onBufferOverflow)
    }
}
