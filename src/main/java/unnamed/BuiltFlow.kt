/*
 * A cold Flow: each collect runs the stored block again inside a fresh child scope, and waits for
 * any coroutines the block launches.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.internal.flowScope as withScope

class BuiltFlow<R>(private val block: suspend CoroutineScope.(FlowCollector<R>) -> Unit): Flow<R> {
  public override suspend fun collect(collector: FlowCollector<R>): Unit = withScope {
    block(collector)
  }
}
