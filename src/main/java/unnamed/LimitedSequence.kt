/*
 * Wraps a sequence so that iteration yields at most limit items from source. Calls to drop and
 * take collapse into a single new sequence instead of stacking wrappers, and each iterator() call
 * starts a fresh iteration of source.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.sequences.DropTakeSequence

class LimitedSequence<T>(
    val source : Sequence<T>,
    val limit : Int
) :
    Sequence<T>, DropTakeSequence<T> {
    init {
        require(limit >= 0) { "count must be non-negative, but was $limit." }
    }

    /**
     * For example, limit 5 and drop(2) yield the source items at indices 2 to 4.
     */
    override fun drop(n: Int) : Sequence<T> = if (n >= limit) emptySequence() else kotlin.sequences.SubSequence(source, n, limit)

    override fun iterator(): Iterator<T> =
        object : Iterator<T> {
            var remaining = limit
            val iterator = source.iterator()

            override fun hasNext()= remaining > 0 && iterator.hasNext()

            override fun next() : T  {
                // Ends once the limit is used up, even if source still has items.
                if (remaining == 0) throw NoSuchElementException()
                remaining--
                return iterator.next()
            }
        }

    /**
     * A larger or equal n changes nothing; a smaller n gives a new wrapper with n as the limit.
     */
    override fun take(n: Int) : Sequence<T> = if (n >= limit) this else LimitedSequence(source, n)
}
