/*
 * Buffers at most one element at a time. hasNext asks computeNext for a value only when none is
 * pending, and next hands that value out and resets the state, so the following hasNext computes a
 * fresh one.
 */
package unnamed

/**
 * Read-only iterator whose elements are produced lazily by [computeNext],
 * which must call either [setNext] or [done].
 */
abstract class BufferedIterator<T> internal constructor() : Iterator<T> {

    private var state = IteratorState.NotReady
    private var nextValue: T? = null

    abstract fun computeNext()

    /**
     * Presetting Failed means a computeNext that calls neither setNext nor done leaves the state
     * at Failed, and the next hasNext then throws IllegalArgumentException through require.
     */
    private fun tryComputeNext(): Boolean {
        state = IteratorState.Failed
        computeNext()
        return state == IteratorState.Ready
    }

    fun done() {
        state = IteratorState.Done
    }

    fun setNext(value: T) {
        this.nextValue = value
        state = IteratorState.Ready
    }

    override fun hasNext(): Boolean {
        require(state != IteratorState.Failed)
        return when (state) {
            IteratorState.Done -> false
            IteratorState.Ready -> true
            else -> tryComputeNext()
        }
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        state = IteratorState.NotReady
        @Suppress("UNCHECKED_CAST")
        return nextValue as T
    }
}
