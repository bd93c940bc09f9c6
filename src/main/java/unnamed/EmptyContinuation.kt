/*
 * A continuation that ignores every result it is resumed with and reports
 * DispatcherProvider.context as its context.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal object EmptyContinuation : Continuation<Any?> {
  override val context: CoroutineContext = DispatcherProvider.context

  override fun resumeWith(result: Result<Any?>) {}
}
