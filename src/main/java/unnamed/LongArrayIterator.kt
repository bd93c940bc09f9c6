/*
 * Walks a LongArray by index, starting at the first element.
 */
package unnamed

internal class LongArrayIterator(private val array: LongArray) : kotlin.collections.LongIterator() {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun nextLong(): Long {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoing the increment keeps index at array.size, so hasNext stays false after a
            // failed call.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
