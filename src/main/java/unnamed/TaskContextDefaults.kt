/*
 * Provides a non-blocking TaskContext whose afterTask hook does nothing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.scheduling.TaskContext

object TaskContextDefaults : TaskContext {
    const val TASK_NON_BLOCKING = 0
    override val taskMode: Int get() = TASK_NON_BLOCKING
    override fun afterTask() {}
}
