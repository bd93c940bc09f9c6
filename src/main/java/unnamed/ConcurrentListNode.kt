/*
 * Defines a lock-free list node that packs two counters into one volatile int, updated only
 * through a shared field updater. The count at bit 16 and up moves in steps of 1 shl 16, and
 * incPointers adds 1 to the bits below it. The node counts as removed once the whole int equals
 * maxSlots while it is not the tail.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater
import kotlinx.coroutines.internal.ConcurrentLinkedListNode as LockFreeNode

public abstract class ConcurrentListNode<S : ConcurrentListNode<S>> (
    val id: Long,
    prev: S?,
    pointers: Int
) : LockFreeNode<S>(prev) {
    public abstract val maxSlots: Int

    // Looked up by name through the field updater below
    @Volatile
    @JvmField
    var cleanedAndPointers: Int = pointers shl POINTERS_SHIFT

    override val removed: Boolean get() = cleanedAndPointers == maxSlots && !isTail

    /**
     * A true result means this decrement brought the packed value to exactly maxSlots on a
     * non-tail node.
     */
    public fun decPointers(): Boolean = updater.addAndGet(this, -1 shl POINTERS_SHIFT) == maxSlots && !isTail

    public fun incPointers() {
        if (updater.incrementAndGet(this) == maxSlots && !isTail) remove()
    }

    public fun tryIncPointers(): Boolean {
        while (true) {  // atomic cas-loop
            val cur = cleanedAndPointers
            // Refuses to add once the node is removable, so a caller never gains a count on a node
            // about to be unlinked.
            if (cur == maxSlots && !isTail) return false
            if (updater.compareAndSet(this, cur, cur + (1 shl POINTERS_SHIFT))) return true
        }
    }

    companion object {
        @JvmField
        val updater: AtomicIntegerFieldUpdater<ConcurrentListNode<*>> =
            AtomicIntegerFieldUpdater.newUpdater(ConcurrentListNode::class.java, "cleanedAndPointers")
        private const val POINTERS_SHIFT = 16
    }

}
