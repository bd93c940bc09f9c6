@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * An unsigned short array containing the specified [uValues].
 */
@ExperimentalUnsignedTypes
@SinceKotlin("1.3")
@Suppress("NOTHING_TO_INLINE")
@kotlin.internal.InlineOnly
public inline fun ushortArrayOfValues(vararg uValues: UShort): UShortArray = uValues

/**
 * Creates a new array of the specified [size], where each element is calculated by calling the specified
 * [init] function. The [init] function returns an array element given its
 * index.
 */
@ExperimentalUnsignedTypes
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
public inline fun buildUShortArray(size: Int, init: (Int) -> UShort): UShortArray {
    // Stored as signed shorts. toShort keeps the same 16 bits, so 65535u is held as -1 and reads
    // back as 65535u. A negative size throws.
    val array = ShortArray(size)
    for (i in array.indices) {
        array[i] = init(i).toShort()
    }
    // Wraps the same storage as a UShortArray without copying elements.
    return array.asUShortArray()
}
