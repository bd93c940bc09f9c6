package unnamed

/**
 * Converts this pair into a list.
 */
public fun <T> Pair<T, T>.toList(): List<T> = listOf(first, second)

/**
 * Converts this triple into a list.
 */
public fun <T> Triple<T, T, T>.toList(): List<T> = listOf(first, second, third)

/**
 * Creates a tuple of type [Pair] from this and [that].
 *
 * This can be useful, for example, to define a map inline:
 * ```
 * val map = mapOf(1 to "x", 2 to "y")
 * ```
 */
public infix fun <A, B> A.to(that: B): Pair<A, B> = Pair(this, that)
