package unnamed

import kotlin.coroutines.Continuation

class PendingResume : FlowSlot<IndexedFlow<*>>() {
    @JvmField
    var token = -1L
    @JvmField
    var waiter: Continuation<Unit>? = null

    // Takes a collector index unless one is already held
    override fun isEligible(affected: IndexedFlow<*>): Boolean =
        token < 0 && run {
            token = affected.nextCollectorIndex()
            true
        }

    // Gives the held index back and returns the continuations to resume
    override fun retrieveNext(affected: IndexedFlow<*>): Array<Continuation<Unit>?> {
        // Releasing with no index held is caught only when coroutine debug assertions are enabled.
        if (CoroutineDebug.assertionsEnabled() && token < 0) {
            throw AssertionError()
        }
        val tkn = token
        // The slot is reset before the index is released, so it can be reused as soon as this
        // returns.
        token = -1L
        waiter = null
        return affected.releaseCollectorIndex(tkn)
    }
}
