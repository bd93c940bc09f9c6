@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.internal.callUndeliveredElement

class SendElementOnUndelivered<E>(
    element: E,
    cont: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : ActorSendElement<E>(element, cont) {
    override fun undeliveredElement() {
        onUndeliveredElement.callUndeliveredElement(pollResult, cont.context)
    }

    /**
     * The undelivered callback runs only after a successful removal; a failed removal returns false
     * without calling it.
     */
    override fun remove(): Boolean {
        if (!super.remove()) return false
        undeliveredElement()
        return true
    }
}
