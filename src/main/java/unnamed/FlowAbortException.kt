@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed
import kotlinx.coroutines.DEBUG

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector

/**
 * Cancellation used to stop collecting a flow once no more elements are needed.
 */
class FlowAbortException(
    val collector: FlowCollector<*>
) : CancellationException("Flow was aborted, no more elements needed") {

    /**
     * This exception is thrown routinely to stop collection, so skipping the trace keeps each
     * abort cheap.
     */
    override fun fillInStackTrace(): Throwable {
        if (DEBUG) {
            return super.fillInStackTrace()
        }
        // Stack traces are only captured in debug mode
        stackTrace = emptyArray()
        return this
    }
}
