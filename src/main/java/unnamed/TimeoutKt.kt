/*
 * Runs a suspending block under a time limit. Each entry point wraps the caller's continuation in
 * a TimeoutCoroutine and registers a cancellation for the given milliseconds with the context's
 * delay. It then starts the block undispatched inside that coroutine. withTimeout lets the
 * TimeoutCancellationException reach the caller, while withTimeoutOrNull turns only its own
 * timeout into null. The Duration overloads convert to milliseconds and delegate.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.disposeOnCompletion
import kotlinx.coroutines.intrinsics.startUndispatchedOrReturn
import kotlinx.coroutines.toDelayMillis
import kotlin.time.Duration
import kotlin.time.ExperimentalTime as DoubleTimeout

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

public suspend fun <T> withTimeout(
    timeMillis: Long,
    block: suspend CoroutineScope.() -> T
): T {
    // A zero or negative limit throws before the block runs, where withTimeoutOrNull returns null
    // instead.
    if (timeMillis <= 0L) throw TimeoutCancellationException("Timed out immediately")
    return suspendCoroutineUninterceptedOrReturn { uCont ->
        setupTimeout(TimeoutCoroutine(timeMillis, uCont), block)
    }
}

/**
 * Builds the exception with the limit in its message, so 500 gives "Timed out waiting for 500 ms",
 * and attaches the given job.
 */
public fun createTimeoutException(timeMillis: Long, job: Job) =
    TimeoutCancellationException("Timed out waiting for $timeMillis ms", job)

public fun <U, T : U> setupTimeout(
    coroutine: TimeoutCoroutine<U, T>,
    block:  suspend CoroutineScope.() -> T
): Any? {
    // schedule cancellation of this coroutine on time
    val cont = coroutine.uCont
    val context = cont.context
    // The timer handle is disposed when the coroutine completes, so a block that finishes in time
    // also drops its pending cancellation.
    coroutine.disposeOnCompletion(context.delay.invokeOnTimeout(coroutine.time, coroutine, coroutine.context))
    // start the block undispatched inside the timeout coroutine
    return coroutine.startUndispatchedOrReturn(coroutine, block)
}

@DoubleTimeout
public suspend fun <T> withTimeout(
    timeSeconds: Duration,
    block: suspend CoroutineScope.() -> T
): T = withTimeout(timeSeconds.toDelayMillis(), block)

public suspend fun <T> withTimeoutOrNull(
    timeMillis: Long,
    block: suspend CoroutineScope.() -> T
): T? {
    if (timeMillis <= 0L) return null
    var coroutine: TimeoutCoroutine<*, *>? = null
    try {
        return suspendCoroutineUninterceptedOrReturn { uCont ->
            val timeoutCoroutine = TimeoutCoroutine(timeMillis, uCont)
            // Recorded before setupTimeout runs, so the catch below can match the exception's
            // coroutine even when the timeout fires during the undispatched start.
            coroutine = timeoutCoroutine
            setupTimeout(timeoutCoroutine, block)
        }
    } catch (e: TimeoutCancellationException) {
        // Return null if it's our exception, otherwise propagate it upstream (e.g. in case of nested withTimeouts)
        if (e.coroutine === coroutine) {
            return null
        }
        throw e
    }
}

@DoubleTimeout
public suspend fun <T> withTimeoutOrNull(
    timeSeconds: Duration,
    block: suspend CoroutineScope.() -> T
): T? = withTimeoutOrNull(timeSeconds.toDelayMillis(), block)
