/*
 * A plain holder that pairs a flow with a buffer capacity, a BufferOverflow policy (in the field
 * named dispatcher) and a context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow

internal class FlowWithContext<T>(
    @JvmField val flow: Flow<T>,
    @JvmField val capacity: Int,
    @JvmField val dispatcher: kotlinx.coroutines.channels.BufferOverflow,
    @JvmField val context: CoroutineContext
)
