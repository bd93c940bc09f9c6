@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed
import kotlinx.coroutines.ASSERTIONS_ENABLED

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater

/**
 * Node of a concurrent doubly linked list. The next link holds either the next node or
 * [closedMarker] once the list has been closed after this node.
 */
@Suppress("UNCHECKED_CAST")
abstract class ListNode<N : ListNode<N>>(prev: N?) {

    companion object {
        @JvmField
        val nextUpdater: AtomicReferenceFieldUpdater<ListNode<*>, Any> =
                AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_next")
        @JvmField
        val prevUpdater: AtomicReferenceFieldUpdater<ListNode<*>, Any> =
                AtomicReferenceFieldUpdater.newUpdater(ListNode::class.java, Any::class.java, "_prev")
    }

    @Volatile
    @JvmField
    var _next: Any? = null // next node or the closed marker
    @Volatile
    @JvmField
    var _prev: Any? = prev

    private val rawNext: Any?
        get() = _next

    /**
     * Finds the nearest previous node that is not removed, or null if there is none.
     */
    private fun findLivePrev(): N? {
        var cur = prevOrNull
        // Steps back over removed nodes. Returns null when every earlier node is removed.
        while (cur != null && cur.isRemoved) cur = cur._prev as N?
        return cur
    }

    /**
     * Finds the nearest next node that is not removed. Must not be called on the tail.
     */
    private fun findNextLive(): N {
        if (ASSERTIONS_ENABLED && isTail) throw AssertionError()
        var cur = nextOrNull!!
        // Assumes a live node always follows a non-tail node; the !! throws if the walk reaches
        // the end.
        while (cur.isRemoved) cur = cur.nextOrNull!!
        return cur
    }

    fun clearPrev() {
        // Drops the back reference with an ordered write that does not wait for other threads to
        // see it.
        prevUpdater.lazySet(this, null)
    }

    /** The next node, or null if there is none or the list is closed here. */
    val nextOrNull: N?
        get() {
            val next = rawNext
            if (next === closedMarker) return null
            return next as N?
        }

    val prevOrNull: N?
        get() = _prev as N?

    val isTail: Boolean
        get() = nextOrNull == null

    /**
     * Closes the list after this node. Returns `false` if this node already has a next.
     */
    fun markClosed(): Boolean = nextUpdater.compareAndSet(this, null, closedMarker)

    /**
     * Returns the next node, or runs [onClosed] if the list is closed after this node.
     */
    fun nextOrOnClosed(onClosed: () -> Nothing): N? {
        val next = rawNext
        // onClosed returns Nothing, so the cast below only sees a node or null.
        if (next === closedMarker) onClosed()
        return next as N?
    }

    /**
     * Unlinks this removed node by joining its live neighbours, retrying while one of them
     * gets removed concurrently.
     */
    fun remove() {
        if (ASSERTIONS_ENABLED && !isRemoved) throw AssertionError()
        if (ASSERTIONS_ENABLED && isTail) throw AssertionError()
        // Repeats because a neighbour may be removed between finding it and linking past it. The
        // links are plain volatile writes, not compare-and-set.
        do {
            val prev = findLivePrev()
            val next = findNextLive()
            next._prev = prev
            if (prev != null) prev._next = next
        } while (next.isRemoved || prev != null && prev.isRemoved)
    }

    /**
     * Tries to put [node] after this one.
     * Returns `false` if there is already a next or the list is closed here.
     */
    fun setNextIfNull(node: N): Boolean = nextUpdater.compareAndSet(this, null, node)

    abstract val isRemoved: Boolean
}
