/*
 * These are helpers for cooperative cancellation and yielding. ensureActive throws the job's
 * cancellation exception once the context's job is inactive. yieldIfNeeded checks that first, then
 * re-dispatches the coroutine through its dispatcher, suspending unless the unconfined path can
 * continue in place.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

import kotlinx.coroutines.Job
import kotlinx.coroutines.YieldContext
import kotlinx.coroutines.internal.DispatchedContinuation

internal fun CoroutineContext.ensureActive() {
    val job = this[Job]
    // A context without a Job never throws here.
    if (job != null && !job.isActive) throw job.getCancellationException()
}

internal suspend fun yieldIfNeeded() = suspendCoroutineUninterceptedOrReturn<Unit> sc@{ cont ->
    cont.context.ensureActive()
    // Without a DispatchedContinuation there is no dispatcher to yield to, so it returns Unit
    // without suspending.
    val dc = cont.intercepted() as? DispatchedContinuation<Unit> ?: return@sc Unit
    with (dc) {
        when {
            dispatcher.isDispatchNeeded(cont.context) -> {
                dispatchYield(cont.context, Unit)
                COROUTINE_SUSPENDED
            }
            else -> {
                // The marker lets dispatchYield report an unconfined dispatcher. yieldUndispatched
                // then decides between suspending and returning Unit at once.
                val marker = YieldContext()
                dispatchYield(cont.context + marker, Unit)
                if (marker.dispatcherWasUnconfined) {
                    if (yieldUndispatched()) COROUTINE_SUSPENDED else Unit
                } else {
                    COROUTINE_SUSPENDED
                }
            }
        }
    }
}
