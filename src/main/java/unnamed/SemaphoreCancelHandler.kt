/*
 * Cancellation handler for a coroutine waiting in a semaphore segment; when invoked, it marks the
 * stored slot index as taken, ignoring the cause.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CancelHandler as JobCancellationHandler

internal class SemaphoreCancelHandler(
    private val semaphore: SemaphoreSegment,
    private val index: Int
) : JobCancellationHandler() {
    fun onCancel(cause: Throwable?) { semaphore.markSlotTaken(index) }

    override fun invoke(cause: Throwable?) = onCancel(cause)

    override fun toString(): String = "CancelSemaphoreAcquisitionHandler[$semaphore, $index]"
}
