package unnamed

import kotlinx.coroutines.CancellableContinuation

class SendElementOnUndelivered<E>(
    element: E,
    cont: CancellableContinuation<Unit>,
    @JvmField val onUndeliveredElement: (E) -> Unit
) : ActorSendElement<E>(element, cont) {
    override fun onDiscard() {
        callUndeliveredElement(onUndeliveredElement, resultValue, cont.context)
    }

    /**
     * The undelivered callback runs only after a successful resume; a failed resume returns false
     * without calling it.
     */
    override fun tryResumeSend(): Boolean {
        if (!super.tryResumeSend()) return false
        onDiscard()
        return true
    }
}
