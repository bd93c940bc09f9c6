/*
 * Thread-safe binary min-heap of nodes ordered by their compareTo. Each node records its owning
 * heap and its slot index, which swap keeps current, so remove can delete any node without
 * searching. Public operations lock on the heap itself. add, peek and removeAt do no locking and
 * are reached through the locked wrappers, including the inline addIf and removeFirstIf.
 */
package unnamed

import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.ThreadSafeHeapNode

@InternalCoroutinesApi
public open class PriorityHeap<T> where T : ThreadSafeHeapNode, T : Comparable<T> {
    /**
     * Backing array, null until the first add.
     */
    private var nodes: Array<T?>? = null

    /**
     * Volatile, so size read outside the lock sees the latest write.
     */
    @Volatile
    private var _size = 0

    var size: Int
        private set(value) {
            _size = value
        }
        get() = _size

    /**
     * Capacity starts at 4 and doubles when full: 4, 8, 16.
     */
    private fun ensureCapacity(): Array<T?> {
        var a = nodes
        when {
            a == null -> {
                a = arrayOfNulls<ThreadSafeHeapNode>(4) as Array<T?> // initial capacity
                this.nodes = a
            }
            size >= a.size -> {
                a = a.copyOf(size * 2)
                this.nodes = a
            }
        }
        return a
    }

    /**
     * Children of i sit at 2i+1 and 2i+2; the smaller child swaps up until the parent is no larger
     * than it.
     */
    private fun siftDown(start: Int) {
        var i = start
        while (true) {
            var j = 2 * i + 1
            if (j >= size) break
            val a = nodes!!
            if (j + 1 < size && a[j + 1]!! < a[j]!!) j++
            if (a[i]!! <= a[j]!!) break
            swap(i, j)
            i = j
        }
    }

    private fun siftUp(start: Int) {
        var i = start
        while (i > 0) {
            val a = nodes!!
            // Parent of slot i is (i - 1) / 2, e.g. slots 5 and 6 both map to 2.
            val j = (i - 1) / 2
            if (a[j]!! <= a[i]!!) break
            swap(i, j)
            i = j
        }
    }

    private fun swap(i: Int, j: Int) {
        val a = nodes!!
        val ni = a[j]!!
        val nj = a[i]!!
        a[i] = ni
        a[j] = nj
        // Index fields must follow every move, since remove reads node.index.
        ni.index = i
        nj.index = j
    }

    @PublishedApi
    internal fun add(node: @UnsafeVariance T) {
        // With assertions on, a node already in a heap is rejected.
        if (assertionsEnabled && node.heap != null) throw AssertionError()
        node.heap = this
        val a = ensureCapacity()
        val i = size
        size = i + 1
        a[i] = node
        node.index = i
        siftUp(i)
    }

    public fun addLocked(node: @UnsafeVariance T) = synchronized(this) { add(node) }

    public inline fun addIf(node: @UnsafeVariance T, cond: (T?) -> Boolean): Boolean =
        synchronized(this) {
            // cond sees the current root, or null when empty, under the same lock as the add.
            if (!cond(peek())) return false
            add(node)
            return true
        }

    public fun clear() = synchronized(this) {
        // The array is kept for reuse with its slots nulled.
        nodes?.fill(null)
        size = 0
    }

    @PublishedApi
    internal fun peek(): @UnsafeVariance T? = nodes?.get(0)

    val isEmpty: Boolean get() = size == 0

    public fun peekLocked(): T? = synchronized(this) { peek() }

    public fun remove(node: T): Boolean =
        synchronized(this) {
            // A node in no heap gives false.
            if (node.heap == null) false
            else {
                val index = node.index
                if (assertionsEnabled && index < 0) throw AssertionError()
                removeAt(index)
                true
            }
        }

    @PublishedApi
    internal fun removeAt(index: Int): T {
        if (assertionsEnabled && size <= 0) throw AssertionError()
        val a = nodes!!
        size--
        if (index < size) {
            swap(index, size)
            var parentIndex = (index - 1) / 2
            if (index > 0 && a[index]!! < a[parentIndex]!!) {
                swap(index, parentIndex)
                siftUp(parentIndex)
            } else {
                siftDown(index)
            }
        }
        // The removed node now sits in the old last slot and is detached.
        val result = a[size]!!
        if (assertionsEnabled && result.heap !== this) throw AssertionError()
        result.heap = null
        result.index = -1
        a[size] = null
        return result
    }

    inline fun removeFirstIf(predicate: (T) -> Boolean): T? = synchronized(this) {
        val first = peek() ?: return null
        // The root is removed only if the predicate accepts it; otherwise nothing changes.
        if (predicate(first)) removeAt(0) else null
    }

    public fun removeFirstOrNull(): T? = synchronized(this) { if (size > 0) removeAt(0) else null }
}
