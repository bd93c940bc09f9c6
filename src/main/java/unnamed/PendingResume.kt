@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.ASSERTIONS_ENABLED
import kotlinx.coroutines.flow.SharedFlowImpl as IndexedFlow
import kotlinx.coroutines.flow.internal.AbstractSharedFlowSlot as FlowSlot

import kotlin.coroutines.Continuation

class PendingResume : FlowSlot<IndexedFlow<*>>() {
    @JvmField
    var token = -1L
    @JvmField
    var waiter: Continuation<Unit>? = null

    // Takes a collector index unless one is already held
    override fun allocateLocked(affected: IndexedFlow<*>): Boolean =
        token < 0 && run {
            token = affected.updateNewCollectorIndexLocked()
            true
        }

    // Gives the held index back and returns the continuations to resume
    override fun freeLocked(affected: IndexedFlow<*>): Array<Continuation<Unit>?> {
        // Releasing with no index held is caught only when coroutine debug assertions are enabled.
        if (ASSERTIONS_ENABLED && token < 0) {
            throw AssertionError()
        }
        val tkn = token
        // The slot is reset before the index is released, so it can be reused as soon as this
        // returns.
        token = -1L
        waiter = null
        return affected.updateCollectorIndexLocked(tkn)
    }
}
