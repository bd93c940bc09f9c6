/*
 * Lets a waiting send sit in a lock-free linked list as a node, with its outcome split into
 * closed, try and complete steps.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import kotlinx.coroutines.channels.Closed as ClosedToken
import kotlinx.coroutines.internal.LockFreeLinkedListNode as CoroutineScopeNode

// Queued sender node; subclasses supply the element and the resume callbacks.
abstract class PendingSend : CoroutineScopeNode() {
    abstract val element: Any?

    abstract fun resumeSendClosed(closed: ClosedToken<*>)

    abstract fun tryResumeSend(otherOp: CoroutineScopeNode.PrepareOp?): NamedValue?

    abstract fun completeResumeSend()

    /**
     * Does nothing by default. Subclasses override it to react when the send is discarded.
     */
    open fun onDiscard() {}
}
