/*
 * Builds ULongArray values: one fills a LongArray by calling init for each index and views it as
 * unsigned; the other returns its vararg array.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

@ExperimentalUnsignedTypes
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
public inline fun ulongArrayInit(size:Int, init:(Int) -> ULong):ULongArray =
    LongArray(size) { index -> init(index).toLong() }.asULongArray()

@ExperimentalUnsignedTypes
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
public inline fun ulongArrayOf(vararg elements: ULong):ULongArray =
    elements
