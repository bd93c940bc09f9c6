/*
 * Orders comparables in descending order by calling b.compareTo(a), and reversed() returns the
 * NaturalOrderComparator object.
 */
package unnamed

public object ReverseComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int = b.compareTo(a)
    override fun reversed(): Comparator<Comparable<Any>> = NaturalOrderComparator
}
