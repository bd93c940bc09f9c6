/*
 * A FIFO queue over an array whose capacity starts at 16 and doubles. head marks the next read and
 * tail the next write. Equal indices mean empty, so add grows as soon as a write fills the last
 * free slot.
 */
package unnamed

internal open class RingBuffer<T : Any> {
    private var head: Int
    private var tail: Int
    private var elements: Array<Any?>
    init {
        head = 0
        tail = 0
        elements = arrayOfNulls<Any?>(16)
    }
    private fun grow() {
        val elements = elements
        val oldCapacity = elements.size
        val newCapacity = oldCapacity shl 1

        val copy: Array<Any?> = arrayOfNulls(newCapacity)
        // Copies the entries back in order. With capacity 16 and head 5, slots 5..15 become 0..10
        // and slots 0..4 become 11..15, so tail becomes 16.
        elements.copyInto(copy, 0, head, elements.size)
        elements.copyInto(
                copy, elements.size - head, 0, head
        )
        this.elements = copy
        head = 0
        tail = oldCapacity
    }
    fun add(element: T) {
        elements[tail] = element
        // capacity is always a power of two, so masking wraps the index
        tail = (tail + 1) and (elements.size - 1)
        if (tail == head) grow()
    }
    fun clear() {
        head = 0
        tail = 0
        elements = arrayOfNulls<Any?>(elements.size)
    }
    fun isEmpty(): Boolean {
        return head == tail
    }
    fun poll(): T? {
        val elements = elements
        val head = head
        if (head == tail) return null
        val element = elements[head]
        elements[head] = null
        this.head = (head + 1) and (elements.size - 1)

        @Suppress("UNCHECKED_CAST")
        return element as T
    }
}
