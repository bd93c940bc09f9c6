/*
 * Runs a cancellation handler at most once as a job node: invoke forwards every cause to
 * onCancelled, which atomically moves _invoked from 0 to 1 and calls the handler only on the call
 * that wins that swap.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")

package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobCancellingNode
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress

class InvokeOnCancelling(
    job: Job,
    private val handler: (Throwable?) -> Unit
) : JobCancellingNode() {
    @Volatile
    private var _invoked = 0 // make it thread-safe

    override fun invoke(cause: Throwable?) = onCancelled(cause)
    fun onCancelled(cause: Throwable?) {
        if (invokedUpdater.compareAndSet(this, 0, 1)) {
            handler(cause)
        }
    }

    override fun toString(): String =
        "InvokeOnCancelling[$classSimpleName@$hexAddress]"

    companion object {
        /**
         * The updater looks up _invoked by name through reflection, so renaming that field makes
         * companion initialisation throw.
         */
        private val invokedUpdater =
            AtomicIntegerFieldUpdater.newUpdater(InvokeOnCancelling::class.java, "_invoked")
    }
}
