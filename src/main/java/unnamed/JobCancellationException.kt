package unnamed

import java.util.concurrent.CancellationException
import kotlinx.coroutines.CopyableThrowable
import kotlinx.coroutines.Job

/**
 * Cancellation exception that keeps a reference to the [Job] it belongs to.
 */
public class JobCancellationException(
    message: String,
    @JvmField
    val job: Job?
) : CancellationException(message), CopyableThrowable<JobCancellationException> {

    constructor(message: String) : this(message, null)

    public override fun createCopy(): JobCancellationException? {
        // A null message becomes an empty string. The copy keeps the same job and records this
        // exception as its cause.
        val copy = JobCancellationException(message ?: "", job)
        copy.initCause(this)
        return copy
    }
}
