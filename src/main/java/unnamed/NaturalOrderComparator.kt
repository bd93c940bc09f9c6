/*
 * Orders values by their own compareTo and reverses through the standard library's internal
 * reverse comparator, which the suppression lets this file reference.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

object NaturalOrderComparator: Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return a.compareTo(b)
    }
    override fun reversed(): Comparator<Comparable<Any>> {
        return kotlin.comparisons.ReverseOrderComparator as Comparator<Comparable<Any>>
    }
}
