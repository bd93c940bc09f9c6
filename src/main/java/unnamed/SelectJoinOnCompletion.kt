/*
 * Finishes a select clause when a joined job completes: invoke forwards to onCancelled, which
 * ignores the cause and starts block against the select's completion only if trySelect wins the
 * select.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "DEPRECATION_ERROR")

package unnamed

import kotlinx.coroutines.JobNode
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.selects.SelectInstance

class SelectJoinOnCompletion<R>(
    job: JobSupport,
    private val select: SelectInstance<R>,
    private val block: suspend () -> R
) : JobNode() {
    override fun invoke(cause: Throwable?) = onCancelled(cause)
    fun onCancelled(cause: Throwable?) {
        if (select.trySelect()) {
            block.startCoroutineWithCatch(select.completion)
        }
    }

    override fun toString(): String = "SelectJoinOnCompletion[$select]"
}
