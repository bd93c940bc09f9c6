/*
 * A flow collector that discards every value, so collecting with it only runs the flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal object NoOpFlowCollector: FlowCollector<Any?> {
  override suspend fun emit(value: Any?) = Unit
}
