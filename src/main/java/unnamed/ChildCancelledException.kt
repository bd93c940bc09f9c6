@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed
import kotlinx.coroutines.DEBUG

import java.util.concurrent.CancellationException

/**
 * Cancellation raised for a child of a scoped flow; the stack trace is only filled in debug mode.
 */
internal class ChildCancelledException: CancellationException("Child of the scoped flow was cancelled") {
    /**
     * Skipping stack capture outside debug keeps frequent child cancellations cheap.
     */
    override fun fillInStackTrace(): Throwable {
        if (DEBUG) return super.fillInStackTrace()
        stackTrace = emptyArray()
        return this
    }
}
