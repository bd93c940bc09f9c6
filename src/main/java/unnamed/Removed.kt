/*
 * Holds a coroutine-internal lock-free list node in a JVM field and prints it as Removed[node].
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.internal.LockFreeLinkedListNode as CoroutineScopeNode
import kotlin.jvm.JvmField as FieldMarker2

class Removed(@FieldMarker2 val value: CoroutineScopeNode) {
    override fun toString(): String = "Removed[$value]"
}
