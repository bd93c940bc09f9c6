/*
 * Represents one suspended send waiting in a channel's queue, holding the element and the sender's
 * continuation. The channel resumes the sender in two steps, tryResumeSend then
 * completeResumeSend, or fails it with the closed channel's send exception.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.ASSERTIONS_ENABLED
import kotlinx.coroutines.RESUME_TOKEN
import kotlinx.coroutines.classSimpleName
import kotlinx.coroutines.hexAddress
import kotlinx.coroutines.channels.Closed
import kotlinx.coroutines.channels.Send
import kotlinx.coroutines.internal.LockFreeLinkedListNode.PrepareOp
import kotlinx.coroutines.internal.Symbol

internal open class ActorSendElement<E> constructor(
    private val item: E,
    @JvmField val cont: CancellableContinuation<Unit>
) : Send() {
    override fun resumeSendClosed(closed: Closed<*>) {
        cont.resumeWithException(closed.sendException)
    }

    /**
     * Returns null when the continuation can no longer be resumed, such as after a cancellation,
     * so the channel skips this sender; otherwise it returns the resume token.
     */
    override fun tryResumeSend(otherOp: PrepareOp?): Symbol? {
        val token = cont.tryResume(Unit, otherOp?.atomicOp) ?: return null
        if (ASSERTIONS_ENABLED && token !== RESUME_TOKEN) throw AssertionError() // the only other possible result
        otherOp?.finishPrepare() // finish preparations
        return RESUME_TOKEN
    }

    /**
     * Called only after tryResumeSend has returned the token, to finish resuming the suspended
     * sender.
     */
    override fun completeResumeSend() = cont.completeResume(RESUME_TOKEN)
    /**
     * This is the element a receiver takes from this waiting sender.
     */
    override val pollResult: E get() = item
    override fun toString(): String = "$classSimpleName@$hexAddress($pollResult)"
}
