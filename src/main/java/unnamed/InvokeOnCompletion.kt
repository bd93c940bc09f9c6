@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress

import kotlinx.coroutines.Job

internal class InvokeOnCompletion(
    job: Job, val handler: (Throwable?) -> Unit
) : JobNode<Job>(job) {
    /**
     * Passes the cause, including null, straight to handler.
     */
    override fun invoke(cause: Throwable?) {
        handler(cause)
    }

    override fun toString(): String {
        return "InvokeOnCompletion[" + this.classSimpleName + "@" + this.hexAddress + "]"
    }
}
