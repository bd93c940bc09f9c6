/*
 * Holds one waiter slot whose _state moves between null (free), the none() marker (claimed and
 * idle), the pending() marker (a release arrived with no waiter) and a suspended continuation.
 * canHandle claims a free slot, await parks on it, release wakes or marks it, tryReset clears it
 * and getContinuations frees it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_TYPE_PARAMETER_BOUND")

package unnamed

import kotlinx.coroutines.ASSERTIONS_ENABLED
import kotlinx.coroutines.flow.StateFlowImpl as ir4

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

class TabSemaphoreSlot() : ContinuationProvider<ir4<*>>() {
    /**
     * Claims the slot only when it is free, moving null to none(); a claimed slot refuses.
     */
    override fun canHandle(flow: ir4<*>): Boolean {
        if(_state!=null) return false
        _state = StateFlowKt.none()
        return true
    }

    // Suspends until release() resumes this slot; resumes at once when a release is already pending.
    public suspend fun await() : Unit = suspendCancellableCoroutine { cont ->
        if (ASSERTIONS_ENABLED && this._state is CancellableContinuation<*>) throw AssertionError()
        // If the swap fails the state must be pending(), so the caller resumes at once and
        // pending() stays set.
        if(!TabSemaphoreSlot.STATE_UPDATER.compareAndSet(this,StateFlowKt.none(),cont)) {
            if (ASSERTIONS_ENABLED && this._state !== StateFlowKt.pending()) throw AssertionError()
            cont.resume(Unit)
        }
    }

    @JvmField @Volatile var _state:Any? =null
    override fun getContinuations(flow: ir4<*>) : Array<Continuation<Unit>> {
        // Frees the slot without resuming anything.
        this._state=null
        return EmptyContinuations.emptyContinuations
    }

    // Resumes a suspended waiter, or marks a release as pending when nobody waits.
    fun release() {
        // Loops because a compare-and-set can lose to a concurrent change. A free slot or an
        // already pending release is left unchanged, so repeated releases collapse into one.
        while(true) when (val cState=this._state) {
            null-> return
            StateFlowKt.pending()->return
            StateFlowKt.none()->if(TabSemaphoreSlot.STATE_UPDATER.compareAndSet(this,cState,StateFlowKt.pending())) return
            else->if(TabSemaphoreSlot.STATE_UPDATER.compareAndSet(this,cState,StateFlowKt.none())) {
                (cState as CancellableContinuation<Unit>).resume(Unit)
                return
            }
        }
    }

    // Clears the slot and reports whether a release was pending.
    fun tryReset():Boolean {
        // On a free slot the null state fails the !! check and throws NullPointerException.
        val _state=TabSemaphoreSlot.STATE_UPDATER.getAndSet(this, StateFlowKt.none())!!
        if (ASSERTIONS_ENABLED && _state is CancellableContinuation<*>) throw AssertionError()
        return _state === StateFlowKt.pending()
    }

    companion object {
        @JvmField
        val STATE_UPDATER: AtomicReferenceFieldUpdater<TabSemaphoreSlot, Any?> =
        AtomicReferenceFieldUpdater.newUpdater(
            TabSemaphoreSlot::class.java,
            Any::class.java,
            "_state"
        )

    }
}
