/*
 * Rejects every emitted value by throwing the stored exception.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

internal class ThrowingCollector(
  @JvmField val e: Throwable
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    throw e
  }
}
