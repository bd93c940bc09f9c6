/*
 * A scope coroutine that uses internal kotlinx.coroutines APIs through these suppressions. It
 * ignores ChildCancelledException from children and cancels itself on any other child failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.flow.internal.ChildCancelledException as IgnoredChildCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine

class ExceptionAwareCoroutine<T>(
    context: CoroutineContext,
    delegate: Continuation<T>
): ScopeCoroutine<T>(
    context, delegate
) {
    override fun childCancelled(exception: Throwable): Boolean {
        if (exception is IgnoredChildCancellationException) {
            // Returning true reports the cancellation as handled and leaves this scope running.
            return true
        }
        return (this as JobSupport).cancelImpl(exception)
    }
}
