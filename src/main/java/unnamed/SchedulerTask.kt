package unnamed

import kotlinx.coroutines.scheduling.TaskContext

public abstract class Task(@JvmField public var submissionTime: Long, @JvmField public var taskContext: TaskContext) : Runnable {
    constructor() : this(0, NonBlockingTaskContext)

    /**
     * Read through taskContext on each access, so reassigning taskContext changes it.
     */
    public val mode: Int inline get() = taskContext.taskMode
}
