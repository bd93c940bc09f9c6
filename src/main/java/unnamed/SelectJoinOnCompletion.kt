package unnamed

import kotlinx.coroutines.selects.SelectInstance

class SelectJoinOnCompletion<R>(
    job: JobSupport,
    private val select: SelectInstance<R>,
    private val block: suspend () -> R
) : JobNode<JobSupport>(job) {
    override fun invoke(cause: Throwable?) = onCancelled(cause)
    override fun onCancelled(cause: Throwable?) {
        // Only the caller that wins trySelect starts block, so it never runs after another clause
        // was chosen.
        if (select.trySelect()) {
            block.startCoroutineWithCatch(select.completion)
        }
    }

    override fun toString(): String = "SelectJoinOnCompletion[$select]"
}
