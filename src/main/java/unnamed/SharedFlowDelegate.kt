/*
 * Wraps a `SharedFlow`, forwarding every `SharedFlow` member to `upstream`, and also marks it as
 * cancellable and fusible. Fusion requests are passed to `FlowBuilders.fuseFlow` with this wrapper
 * as the source.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.CancellableFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.internal.FusibleFlow
import kotlin.coroutines.CoroutineContext

class SharedFlowDelegate<T>(private val upstream: SharedFlow<T>) : SharedFlow<T> by upstream, CancellableFlow<T>, FusibleFlow<T> {
    /**
     * Fusion receives this wrapper rather than `upstream`.
     */
    override fun fuse(context: CoroutineContext, capacity: Int, onBufferOverflow: BufferOverflow): Flow<T> = FlowBuilders.fuseFlow(this, context, capacity, onBufferOverflow)
}
