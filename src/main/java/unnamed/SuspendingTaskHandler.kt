/*
 * A scope node whose result is null when the send channel should enqueue, and otherwise the
 * condition-false value from LockFreeListUtils.
 */
package unnamed

class SuspendingTaskHandler(
    @JvmField
    val capturedNode: CoroutineScopeNode,
    newNode: CoroutineScopeNode,
    @JvmField
    val sendChannel: SendChannelBase
) : CoroutineScopeNode.ScopeNode(newNode) {

    override fun computeResult(node: CoroutineScopeNode): Any? {
        return if (sendChannel.shouldEnqueue()) null else LockFreeListUtils.getConditionFalse()
    }
}
