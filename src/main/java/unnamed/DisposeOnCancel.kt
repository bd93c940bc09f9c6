/*
 * A completion handler that disposes the wrapped handle on every invocation, whether the cause is
 * null or not.
 */
package unnamed

import kotlinx.coroutines.DisposableHandle

internal class DisposeOnCancel(
  private val handle: DisposableHandle
): AbstractCompletable() {

  override fun invoke(cause: Throwable?) = handle.dispose()

  override fun toString(): String = "DisposeOnCancel[$handle]"

}
