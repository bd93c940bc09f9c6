/*
 * Declares three state constants and two symbol sentinels, plus asNode, which returns the node a
 * Removed marker refers to, or else casts the object itself to a list node.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode
import kotlinx.coroutines.internal.Removed as vt4
import kotlinx.coroutines.internal.Symbol as au4

const val STATE_IDLE = 0
const val STATE_BUSY = 1
const val STATE_DONE = 2

val CONDITION_FALSE_SENTINEL: Any = au4("CONDITION_FALSE")
val LIST_EMPTY_SENTINEL: Any = au4("LIST_EMPTY")

fun asNode(obj: Any): LockFreeLinkedListNode {
    if (obj is vt4) obj.ref?.let { return it }
    return obj as LockFreeLinkedListNode
}
