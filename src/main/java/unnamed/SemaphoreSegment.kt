/*
 * Segment of a linked concurrent list holding MAX_SLOTS atomic slots for semaphore waiters. The
 * slot helpers wrap AtomicReferenceArray get, set, getAndSet and compareAndSet. markSlotTaken
 * writes the TAKEN marker and raises the node's pointer count inherited from ConcurrentListNode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.atomic.AtomicReferenceArray

internal class SemaphoreSegment(id: Long, prev: SemaphoreSegment?, pointers: Int) : ConcurrentListNode<SemaphoreSegment>(id, prev, pointers) {
    val slots = AtomicReferenceArray<Any?>(SemaphoreConstants.MAX_SLOTS)

    override val maxSlots: Int get() = SemaphoreConstants.MAX_SLOTS

    fun getSlot(i: Int): Any? = slots[i]
    fun setSlot(i: Int, value: Any?) { slots[i] = value }
    fun getAndSetSlot(i: Int, value: Any?): Any? = slots.getAndSet(i, value)
    /**
     * compareAndSet compares by reference, not equals, and returns whether the swap happened.
     */
    fun casSlot(i: Int, expectedValue: Any?, value: Any?) = slots.compareAndSet(i, expectedValue, value)

    override fun toString(): String = "SemaphoreSegment[id=$id, hashCode=${hashCode()}]"

    /**
     * The plain set overwrites whatever the slot held, without comparing first.
     */
    fun markSlotTaken(i: Int) {
        slots.set(i, SemaphoreConstants.TAKEN)
        incPointers()
    }
}
