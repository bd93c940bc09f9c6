@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.PausingDispatcher

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleController
import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.withContext

public suspend fun <T> Lifecycle.whenCreated(block: suspend CoroutineScope.() -> T): T =
    whenStateAtLeast(Lifecycle.State.CREATED, block)

/**
 * Invoked the given [block] of code when Lifecycle reaches [Lifecycle.State.CREATED]
 *
 * @see [whenStateAtLeast] for more details.
 */
public suspend inline fun <T> LifecycleOwner.whenCreated(
    noinline block: suspend CoroutineScope.() -> T
): T = lifecycle.whenCreated(block)

/**
 * Invoked the given [block] of code when Lifecycle reaches [Lifecycle.State.RESUMED]
 *
 * @see [whenStateAtLeast] for more details.
 */
public suspend inline fun <T> Lifecycle.whenResumed(
    noinline block: suspend CoroutineScope.() -> T
): T = whenStateAtLeast(Lifecycle.State.RESUMED, block)

/**
 * Invoked the given [block] of code when Lifecycle reaches [Lifecycle.State.RESUMED]
 *
 * @see [whenStateAtLeast] for more details.
 */
public suspend inline fun <T> LifecycleOwner.whenResumed(
    noinline block: suspend CoroutineScope.() -> T
): T = lifecycle.whenResumed(block)

/**
 * Invoked the given [block] of code when Lifecycle reaches [Lifecycle.State.STARTED]
 *
 * @see [whenStateAtLeast] for more details.
 */
public suspend inline fun <T> Lifecycle.whenStarted(
    noinline block: suspend CoroutineScope.() -> T
): T = whenStateAtLeast(Lifecycle.State.STARTED, block)

/**
 * Invoked the given [block] of code when Lifecycle reaches [Lifecycle.State.STARTED]
 *
 * @return the result of [block]
 * @see [whenStateAtLeast] for more details.
 */
public suspend inline fun <T> LifecycleOwner.whenStarted(
    noinline block: suspend CoroutineScope.() -> T
): T = lifecycle.whenStarted(block)

/**
 * Invoked the given [block] of code when Lifecycle reaches at least [minState].
 *
 * Runs on [Dispatchers.Main.immediate] and requires a parent [Job]. The [LifecycleController]
 * is finished once [block] completes or fails.
 */
public suspend fun <T> Lifecycle.whenStateAtLeast(
    minState: Lifecycle.State,
    block: suspend CoroutineScope.() -> T
): T {
    // Main.immediate avoids a re-dispatch when already on the main thread, where the Lifecycle
    // must be observed.
    return withContext(Dispatchers.Main.immediate) {
        // The controller is bound to this job, so calling without a parent job fails with
        // IllegalStateException.
        val job = coroutineContext[Job] ?: error("when[State] methods should have a parent job")
        val dispatcher = PausingDispatcher()
        val controller = LifecycleController(this@whenStateAtLeast, minState, dispatcher.dispatchQueue, job)
        try {
            // The block's result is returned from the outer withContext, and its exceptions
            // propagate once finally has run.
            return@withContext withContext(dispatcher, block)
        } finally {
            // Runs on success, failure or cancellation, so the controller never outlives the
            // block.
            controller.finish()
        }
    }
}
