package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

class ExceptionAwareCoroutine<T>(
    context: CoroutineContext,
    delegate: Continuation<T>
): ResumableContinuation<T>(
    context, delegate
) {
    /**
     * IgnoredChildCancellationException counts as handled without cancelling; any other cause
     * cancels this coroutine.
     */
    override fun onChildCancelled(exception: Throwable): Boolean {
        if (exception is IgnoredChildCancellationException) {
            return true
        }
        return cancelWithCause(exception)
    }
}
