package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.Job

/**
 * Runs the handler at most once, however many times invoke and onCancelled are called, and from
 * whichever thread.
 */
class InvokeOnCancelling(
    job: Job,
    private val handler: (Throwable?) -> Unit
) : JobCancellingNode<Job>(job) {
    /**
     * Set to 1 once the handler has been claimed; only the updater changes it.
     */
    @Volatile
    private var _invoked = 0 // make it thread-safe

    override fun invoke(cause: Throwable?) = onCancelled(cause)
    override fun onCancelled(cause: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler(cause)
        }
    }

    override fun toString(): String =
        "InvokeOnCancelling[$classSimpleName@$hexAddress]"

    companion object {
        /**
         * The string must match the property name exactly, or the updater fails when the class is
         * initialized.
         */
        private val invokedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelling::class.java, "_invoked")
    }
}
