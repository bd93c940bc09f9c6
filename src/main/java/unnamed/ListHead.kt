/*
 * Acts as the permanent head of a circular kotlinx.coroutines LockFreeLinkedListNode list:
 * removing it raises an error, its own isRemoved is false, and walks start at its next link and
 * stop on returning to it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode as CoroutineScopeNode

internal open class ListHead : CoroutineScopeNode() {
  final override fun remove(): Boolean = error("head cannot be removed")

  override fun nextIfRemoved(): CoroutineScopeNode? = null
  override val isRemoved: Boolean get() = false

  /**
   * Calls function only on nodes whose runtime type is T; other nodes are passed over but still
   * followed.
   */
  inline fun <reified T : CoroutineScopeNode> forEachNode(function: (node: T) -> Unit) {
    var next = nextLink() as CoroutineScopeNode
    while (next != this) {
      if (next is T) function(next)
      next = next.nextNode()
    }
  }

  /**
   * Empty when the head's next link points back to the head itself.
   */
  val isEmpty: Boolean get() = nextLink() === this

  // Checks the links of every node from the head round to the head again.
  fun removeNodes() {
    var current: CoroutineScopeNode = nextLink() as CoroutineScopeNode
    var prev: CoroutineScopeNode = this
    while (current != this) {
      val next: CoroutineScopeNode = current.nextNode()
      current.validateNode(prev, next)
      prev = current
      current = next
    }
    // Finally checks the head's own links, with the last node as its predecessor, closing the
    // ring.
    validateNode(prev, nextLink() as CoroutineScopeNode)
  }
}
