/*
 * Declares a runnable scheduler task holding a submission time and task context. Its mode comes
 * from that context, and the no-argument constructor uses time 0 with the non-blocking context.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")

package unnamed

import kotlinx.coroutines.scheduling.TaskContext
import kotlinx.coroutines.scheduling.NonBlockingContext as NonBlockingTaskContext

public abstract class Task(@JvmField public var submissionTime: Long, @JvmField public var taskContext: TaskContext) : Runnable {
    constructor() : this(0, NonBlockingTaskContext)

    public val mode: Int inline get() = taskContext.taskMode
}
