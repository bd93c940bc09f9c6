/*
 * Resumes a continuation either by handing it to its dispatcher or, when no dispatch is needed, by
 * running it right away on this thread's unconfined event loop. resumeCancellableWith turns the
 * result into a state. It then either stores that state and mode on the DispatchedContinuation and
 * dispatches it, or passes executeUnconfined a block that checks the Job and resumes under the
 * continuation's thread context. executeUnconfined queues the continuation if an unconfined loop
 * is already running on this thread; otherwise it runs the block itself and drains the queue.
 * yieldUndispatched takes the same path with doYield set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.Job
import kotlinx.coroutines.ASSERTIONS_ENABLED
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.ThreadLocalEventLoop
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.Symbol
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.toState

private val UNDEFINED = Symbol("UNDEFINED")

@JvmField
internal val REUSABLE_CLAIMED = Symbol("REUSABLE_CLAIMED")

@InternalCoroutinesApi
public fun <T> Continuation<T>.resumeCancellableWith(
    result: Result<T>,
    onCancellation: ((cause: Throwable) -> Unit)? = null
) {
    when (this) {
        is DispatchedContinuation -> {
            val state = result.toState(onCancellation)
            // State and mode are written onto the continuation before dispatch because the
            // dispatched run reads them from there, not from these arguments.
            if (dispatcher.isDispatchNeeded(context)) {
                _state = state
                resumeMode = 1
                dispatcher.dispatch(context, this)
            } else {
                executeUnconfined(state, 1) {
                    // An inactive job resumes the continuation with its cancellation cause instead
                    val job = context[Job]
                    val cancelled = if (job != null && !job.isActive) {
                        val cause = job.getCancellationException()
                        // The cause is passed to the stored state before the failure resume, so an
                        // inactive job never lets the original result through.
                        cancelCompletedResult(state, cause)
                        resumeWith(Result.failure(cause))
                        true
                    } else {
                        false
                    }
                    if (!cancelled) {
                        val resumeContext = context
                        // The continuation's context elements are installed only for this resume
                        // and are restored in finally, even if the resume throws.
                        val oldValue = updateThreadContext(resumeContext, countOrElement)
                        try {
                            continuation.resumeWith(result)
                        } finally {
                            restoreThreadContext(resumeContext, oldValue)
                        }
                    }
                }
            }
        }
        else -> resumeWith(result)
    }
}

internal fun DispatchedContinuation<Unit>.yieldUndispatched(): Boolean =
    executeUnconfined(Unit, 1, doYield = true) {
        run()
    }

private inline fun DispatchedContinuation<*>.executeUnconfined(
    contState: Any?, mode: Int, doYield: Boolean = false,
    block: () -> Unit
): Boolean {
    if (ASSERTIONS_ENABLED && mode == -1) throw AssertionError() // invalid execution mode
    val eventLoop = ThreadLocalEventLoop.eventLoop
    // With doYield, an empty unconfined queue means there is nothing to yield to, so false tells
    // the caller to keep running.
    if (doYield && eventLoop.isUnconfinedQueueEmpty) return false
    // If this thread is already draining unconfined tasks, running now would nest, so the
    // continuation is queued instead and true reports that.
    return if (eventLoop.isUnconfinedLoopActive) {
        _state = contState
        resumeMode = mode
        eventLoop.dispatchUnconfined(this)
        true // queued into the active loop
    } else {
        // Was not active -- run event loop until all unconfined tasks are executed
        eventLoop.incrementUseCount(unconfined = true)
        // The raised use count marks the loop as active, so nested unconfined resumes from the
        // block are queued; after the block, those tasks are drained until none remain.
        try {
            block()
            while (true) {
                if (!eventLoop.processUnconfinedEvent()) break
            }
        } catch (e: Throwable) {
            // Report it as a fatal exception.
            handleFatalException(e, null)
        } finally {
            // Done in finally so the loop is released even when the block or a drained task
            // throws.
            eventLoop.decrementUseCount(unconfined = true)
        }
        false
    }
}
