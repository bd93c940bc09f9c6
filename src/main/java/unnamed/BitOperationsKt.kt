// The standard library's internal annotations are used below.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Returns a [Float] value with the same bit representation as the given [bits].
 */
@SinceKotlin("1.2")
@Suppress("DEPRECATION")
@kotlin.internal.InlineOnly
public inline fun Float.Companion.fromBits(bits: Int): Float = java.lang.Float.intBitsToFloat(bits)

/**
 * Returns `true` if this [Double] value is a finite number.
 *
 * The function returns `false` if the receiver is [Double.NaN], [Double.POSITIVE_INFINITY] or [Double.NEGATIVE_INFINITY].
 */
@kotlin.internal.InlineOnly
inline fun Double.isFinite(): Boolean = !isInfinite() && !isNaN()

/**
 * Returns `true` if this [Float] value is a finite number.
 *
 * The function returns `false` if the receiver is [Float.NaN], [Float.POSITIVE_INFINITY] or [Float.NEGATIVE_INFINITY].
 */
@kotlin.internal.InlineOnly
inline fun Float.isFinite(): Boolean = !isInfinite() && !isNaN()

/**
 * Returns `true` if this [Double] value is positive or negative infinity (`Double.POSITIVE_INFINITY` or `Double.NEGATIVE_INFINITY`).
 */
@kotlin.internal.InlineOnly
inline fun Double.isInfinite(): Boolean = java.lang.Double.isInfinite(this)

/**
 * Returns `true` if this [Float] value is positive or negative infinity (`Float.POSITIVE_INFINITY` or `Float.NEGATIVE_INFINITY`).
 */
@kotlin.internal.InlineOnly
inline fun Float.isInfinite(): Boolean = java.lang.Float.isInfinite(this)

/**
 * Returns `true` if this [Double] value is _Not a Number_ (NaN) value.
 */
@kotlin.internal.InlineOnly
inline fun Double.isNaN(): Boolean = java.lang.Double.isNaN(this)

/**
 * Returns `true` if this [Float] value is _Not a Number_ (NaN) value.
 */
@kotlin.internal.InlineOnly
inline fun Float.isNaN(): Boolean = java.lang.Float.isNaN(this)

/**
 * Returns the result of rotating the binary representation of the specified [Int] value left
 * by the specified number of bits.
 */
@ExperimentalStdlibApi
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
public inline fun Int.rotateLeft(bitCount: Int): Int = java.lang.Integer.rotateLeft(this, bitCount)

/**
 * Returns the result of rotating the binary representation of the specified [Long] value left
 * by the specified number of bits.
 */
@ExperimentalStdlibApi
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
public inline fun Long.rotateLeft(bitCount: Int): Long = java.lang.Long.rotateLeft(this, bitCount)

/**
 * Returns the result of rotating the binary representation of the specified [Int] value right
 * by the specified number of bits.
 */
@ExperimentalStdlibApi
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
public inline fun Int.rotateRight(bitCount: Int): Int = java.lang.Integer.rotateRight(this, bitCount)

/**
 * Returns the result of rotating the binary representation of the specified [Long] value right
 * by the specified number of bits.
 */
@ExperimentalStdlibApi
@SinceKotlin("1.3")
@kotlin.internal.InlineOnly
public inline fun Long.rotateRight(bitCount: Int): Long = java.lang.Long.rotateRight(this, bitCount)

/**
 * Returns an [Int] value with at most a single one-bit, in the position of the highest-order ("leftmost") one-bit
 * in this [Int] value, or zero if this [Int] value has no one-bits in its two's complement binary representation,
 * that is, if it is equal to zero.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
public inline fun Int.takeHighestOneBit(): Int = java.lang.Integer.highestOneBit(this)

/**
 * Returns a [Long] value with at most a single one-bit, in the position of the highest-order ("leftmost") one-bit
 * in this [Long] value, or zero if this [Long] value has no one-bits in its two's complement binary representation,
 * that is, if it is equal to zero.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
public inline fun Long.takeHighestOneBit(): Long = java.lang.Long.highestOneBit(this)

/**
 * Returns an [Int] value with at most a single one-bit, in the position of the lowest-order ("rightmost") one-bit
 * in this [Int] value, or zero if this [Int] value has no one-bits in its two's complement binary representation,
 * that is, if it is equal to zero.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
public inline fun Int.takeLowestOneBit(): Int = java.lang.Integer.lowestOneBit(this)

/**
 * Returns a [Long] value with at most a single one-bit, in the position of the lowest-order ("rightmost") one-bit
 * in this [Long] value, or zero if this [Long] value has no one-bits in its two's complement binary representation,
 * that is, if it is equal to zero.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
public inline fun Long.takeLowestOneBit(): Long = java.lang.Long.lowestOneBit(this)

/**
 * Returns a [Double] value with the same bit representation as the given [bits].
 */
@SinceKotlin("1.2")
@Suppress("DEPRECATION")
@kotlin.internal.InlineOnly
public inline fun Double.Companion.fromBits(bits: Long): Double = java.lang.Double.longBitsToDouble(bits)

/**
 * Returns an [Int] value with the same bit representation as this [Float].
 */
@SinceKotlin("1.2")
@Suppress("DEPRECATION")
@kotlin.internal.InlineOnly
public inline fun Float.toBits(): Int = java.lang.Float.floatToIntBits(this)

/**
 * Returns a [Long] value with the same bit representation as this [Double].
 */
@SinceKotlin("1.2")
@Suppress("DEPRECATION")
@kotlin.internal.InlineOnly
public inline fun Double.toBits(): Long = java.lang.Double.doubleToLongBits(this)

/**
 * Returns an [Int] value with the same bit representation as this [Float].
 *
 * NaN values preserve their significand bits from their [Float] representation and other values are converted as defined by [Float.toBits].
 */
@SinceKotlin("1.2")
@Suppress("DEPRECATION")
@kotlin.internal.InlineOnly
public inline fun Float.toRawBits(): Int = java.lang.Float.floatToRawIntBits(this)

/**
 * Returns a [Long] value with the same bit representation as this [Double].
 *
 * NaN values preserve their significand bits from their [Double] representation and other values are converted as defined by [Double.toBits].
 */
@SinceKotlin("1.2")
@Suppress("DEPRECATION")
@kotlin.internal.InlineOnly
public inline fun Double.toRawBits(): Long = java.lang.Double.doubleToRawLongBits(this)

/**
 * Returns the number of zero bits preceding the highest-order ("leftmost") one-bit
 * in this [Int] value's two's complement binary representation, or 32, if the value has no one-bits, that is,
 * if it is equal to zero.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
public inline fun Int.countLeadingZeroBits(): Int = java.lang.Integer.numberOfLeadingZeros(this)

/**
 * Returns the number of zero bits preceding the highest-order ("leftmost") one-bit
 * in this [Long] value's two's complement binary representation, or 64, if the value has no one-bits, that is,
 * if it is equal to zero.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
public inline fun Long.countLeadingZeroBits(): Int = java.lang.Long.numberOfLeadingZeros(this)

/**
 * Returns the number of bits set to one in this [Int] value's binary representation.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
public inline fun Int.countOneBits(): Int = java.lang.Integer.bitCount(this)

/**
 * Returns the number of bits set to one in this [Long] value's binary representation.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
public inline fun Long.countOneBits(): Int = java.lang.Long.bitCount(this)

/**
 * Returns the number of zero bits following the lowest-order ("rightmost") one-bit
 * in this [Int] value's two's complement binary representation, or 32, if the value has no one-bits, that is,
 * if it is equal to zero.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
public inline fun Int.countTrailingZeroBits(): Int = java.lang.Integer.numberOfTrailingZeros(this)

/**
 * Returns the number of zero bits following the lowest-order ("rightmost") one-bit
 * in this [Long] value's two's complement binary representation, or 64, if the value has no one-bits, that is,
 * if it is equal to zero.
 */
@SinceKotlin("1.4")
@WasExperimental(ExperimentalStdlibApi::class)
@kotlin.internal.InlineOnly
public inline fun Long.countTrailingZeroBits(): Int = java.lang.Long.numberOfTrailingZeros(this)
