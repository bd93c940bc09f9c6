package unnamed

import java.util.Comparator

/**
 * Returns the largest of three values according to the order specified by the given [comparator].
 */
@SinceKotlin("1.1")
public fun <T> maxOf3With(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    // b and c are compared first. When all three compare equal, a is returned.
    return maxOfWith(a, maxOfWith(b, c, comparator), comparator)
}

/**
 * Returns the larger of two values according to the order specified by the given [comparator].
 */
@SinceKotlin("1.1")
public fun <T> maxOfWith(a: T, b: T, comparator: Comparator<in T>): T {
    // On a tie the first argument wins, so the result is stable for equal elements.
    return if (comparator.compare(a, b) >= 0) a else b
}

/**
 * Returns the largest of two or more values according to the order specified by the given [comparator].
 */
@SinceKotlin("1.4")
public fun <T> maxOfWithVararg(a: T, vararg other: T, comparator: Comparator<in T>): T {
    var max = a
    for (value in other) {
        // On ties the earlier value is kept. With no other values, a is returned.
        max = maxOfWith(max, value, comparator)
    }
    return max
}

/**
 * Returns the smallest of three values according to the order specified by the given [comparator].
 */
@SinceKotlin("1.1")
public fun <T> minOf3With(a: T, b: T, c: T, comparator: Comparator<in T>): T {
    // When all three compare equal, a is returned.
    return minOfWith(a, minOfWith(b, c, comparator), comparator)
}

/**
 * Returns the smaller of two values according to the order specified by the given [comparator].
 */
@SinceKotlin("1.1")
public fun <T> minOfWith(a: T, b: T, comparator: Comparator<in T>): T {
    // On a tie the first argument wins.
    return if (comparator.compare(a, b) <= 0) a else b
}

/**
 * Returns the smallest of two or more values according to the order specified by the given [comparator].
 */
@SinceKotlin("1.4")
public fun <T> minOfWithVararg(a: T, vararg other: T, comparator: Comparator<in T>): T {
    var min = a
    for (value in other) {
        // On ties the earlier value is kept. With no other values, a is returned.
        min = minOfWith(min, value, comparator)
    }
    return min
}
