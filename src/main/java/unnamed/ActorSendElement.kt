package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

internal open class ActorSendElement<E> constructor(
    private val item: E,
    @JvmField val cont: CancellableContinuation<Unit>
) : PendingSend() {
    /**
     * When the channel is closed, the waiting sender resumes with the channel's send exception.
     */
    override fun resumeSend(closed: Closed<*>) {
        cont.resumeWithException(closed.sendException)
    }

    override fun tryResumeSend(otherOp: PrepareOp?): Symbol? {
        // A null token means the continuation was already resumed or cancelled, so this send is
        // not matched.
        val token = cont.tryResume(Unit, otherOp?.atomicOp) ?: return null
        if (ASSERTIONS_ENABLED && token !== RESUME_TOKEN) throw AssertionError() // the only other possible result
        otherOp?.finishPrepare() // finish preparations
        return RESUME_TOKEN
    }

    override fun completeResumeSend() = cont.completeResume(RESUME_TOKEN)
    /**
     * The element handed to the receiver.
     */
    override fun resumeValue(): E = item
    override fun toString(): String = "$classSimpleName@$hexAddress(${resumeValue()})"
}
