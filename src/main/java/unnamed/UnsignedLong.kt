/*
 * Wraps a Long as a 64-bit unsigned integer held in the same bits, with arithmetic, bitwise,
 * comparison and conversion operators inlined at call sites. Mixed-width operators first widen the
 * smaller unsigned operand by masking its bits into a Long, so its sign bit is not spread, then
 * delegate to the UnsignedLong overload. Addition, subtraction, multiplication and bitwise
 * operators work directly on the signed bits, because two's complement yields the same bits either
 * way. Division, remainder, comparison and text conversion go through the unsigned helper
 * functions instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NON_PUBLIC_CALL_FROM_PUBLIC_INLINE")

package unnamed

import kotlin.internal.InlineOnly
import kotlin.internal.WasExperimental

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@JvmInline
public value class UnsignedLong
/**
 * data holds the raw bits; values above Long.MAX_VALUE appear as negative Longs, for example 2^63
 * is stored as Long.MIN_VALUE.
 */
@BinaryApi public constructor(@BinaryApi internal val data: Long) : Comparable<UnsignedLong> {
  @InlineOnly
  public inline operator fun minus(other: UnsignedShort): UnsignedLong = this.minus(UnsignedLong(other.data.toLong() and 0xFFFFL))

  @InlineOnly
  public inline fun mod(other: UnsignedByte): UnsignedByte = this.rem(UnsignedLong(other.data.toLong() and 0xFFL)).toUByte()

  @InlineOnly
  public inline fun mod(other: UnsignedLong): UnsignedLong = unsignedRemainder(this, other)

  @InlineOnly
  public inline fun mod(other: UnsignedInt): UnsignedInt = this.rem(UnsignedLong(other.data.toLong() and 0xFFFFFFFFL)).toUInt()

  @InlineOnly
  public inline fun mod(other: UnsignedShort): UnsignedShort = this.rem(UnsignedLong(other.data.toLong() and 0xFFFFL)).toUShort()

  @InlineOnly
  public inline infix fun or(other: UnsignedLong): UnsignedLong = UnsignedLong(this.data or other.data)

  @InlineOnly
  public inline operator fun plus(other: UnsignedByte): UnsignedLong = this.plus(UnsignedLong(other.data.toLong() and 0xFFL))

  @InlineOnly
  public inline operator fun plus(other: UnsignedLong): UnsignedLong = UnsignedLong(this.data + other.data)

  @InlineOnly
  public inline operator fun plus(other: UnsignedInt): UnsignedLong = this.plus(UnsignedLong(other.data.toLong() and 0xFFFFFFFFL))

  @InlineOnly
  public inline operator fun plus(other: UnsignedShort): UnsignedLong = this.plus(UnsignedLong(other.data.toLong() and 0xFFFFL))

  @InlineOnly
  public inline operator fun rangeTo(other: UnsignedLong): UnsignedLongRange = UnsignedLongRange(this, other)

  @InlineOnly
  public inline operator fun rem(other: UnsignedByte): UnsignedLong = this.rem(UnsignedLong(other.data.toLong() and 0xFFL))

  @InlineOnly
  public inline operator fun rem(other: UnsignedLong): UnsignedLong = unsignedRemainder(this, other)

  @InlineOnly
  public inline operator fun rem(other: UnsignedInt): UnsignedLong = this.rem(UnsignedLong(other.data.toLong() and 0xFFFFFFFFL))

  @InlineOnly
  public inline operator fun rem(other: UnsignedShort): UnsignedLong = this.rem(UnsignedLong(other.data.toLong() and 0xFFFFL))

  // As with Long shifts, only the low six bits of bitCount count, so shifting by 64 leaves the
  // value unchanged.
  @InlineOnly
  public inline infix fun shl(bitCount: Int): UnsignedLong = UnsignedLong(data shl bitCount)

  // ushr fills with zeros, so the top bit is a value bit, not a sign: MAX_VALUE shr 1 is 2^63 - 1.
  @InlineOnly
  public inline infix fun shr(bitCount: Int): UnsignedLong = UnsignedLong(data ushr bitCount)

  @InlineOnly
  public inline operator fun times(other: UnsignedByte): UnsignedLong = this.times(UnsignedLong(other.data.toLong() and 0xFFL))

  // Multiplication also wraps modulo 2^64, keeping the low 64 bits of the product.
  @InlineOnly
  public inline operator fun times(other: UnsignedLong): UnsignedLong = UnsignedLong(this.data * other.data)

  @InlineOnly
  public inline operator fun times(other: UnsignedInt): UnsignedLong = this.times(UnsignedLong(other.data.toLong() and 0xFFFFFFFFL))

  @InlineOnly
  public inline operator fun times(other: UnsignedShort): UnsignedLong = this.times(UnsignedLong(other.data.toLong() and 0xFFFFL))

  @InlineOnly
  public inline fun toDouble(): Double = unsignedToDouble(data)

  // Rounds twice, first to Double and then to Float.
  @InlineOnly
  public inline fun toFloat(): Float = this.toDouble().toFloat()

  @InlineOnly
  public inline infix fun and(other: UnsignedLong): UnsignedLong = UnsignedLong(this.data and other.data)

  // Long.toString would print values above Long.MAX_VALUE with a minus sign, so unsignedToString
  // is used.
  public override fun toString(): String = unsignedToString(data)

  @InlineOnly
  public inline operator fun compareTo(other: UnsignedByte): Int = this.compareTo(UnsignedLong(other.data.toLong() and 0xFFL))

  // Keeps only the low 8 bits: 300 becomes 44.
  @InlineOnly
  public inline fun toUByte(): UnsignedByte = UnsignedByte(data.toByte())

  // Signed comparison would rank MAX_VALUE, stored as -1, below 0, so unsignedCompare is used.
  @InlineOnly
  public override inline operator fun compareTo(other: UnsignedLong): Int = unsignedCompare(this.data, other.data)

  // Keeps only the low 32 bits.
  @InlineOnly
  public inline fun toUInt(): UnsignedInt = UnsignedInt(data.toInt())

  @InlineOnly
  public inline operator fun compareTo(other: UnsignedInt): Int = this.compareTo(UnsignedLong(other.data.toLong() and 0xFFFFFFFFL))

  @InlineOnly
  public inline fun toUShort(): UnsignedShort = UnsignedShort(data.toShort())

  @InlineOnly
  public inline operator fun compareTo(other: UnsignedShort): Int = this.compareTo(UnsignedLong(other.data.toLong() and 0xFFFFL))

  @InlineOnly
  public inline infix fun xor(other: UnsignedLong): UnsignedLong = UnsignedLong(this.data xor other.data)

  // Wraps at zero: MIN_VALUE.dec() gives MAX_VALUE.
  @InlineOnly
  public inline operator fun dec(): UnsignedLong = UnsignedLong(data - 1)

  @InlineOnly
  public inline operator fun div(other: UnsignedByte): UnsignedLong = this.div(UnsignedLong(other.data.toLong() and 0xFFL))

  @InlineOnly
  public inline operator fun div(other: UnsignedLong): UnsignedLong = unsignedDivide(this, other)

  @InlineOnly
  public inline operator fun div(other: UnsignedInt): UnsignedLong = this.div(UnsignedLong(other.data.toLong() and 0xFFFFFFFFL))

  @InlineOnly
  public inline operator fun div(other: UnsignedShort): UnsignedLong = this.div(UnsignedLong(other.data.toLong() and 0xFFFFL))

  // Unsigned division already rounds down, so floorDiv is plain div.
  @InlineOnly
  public inline fun floorDiv(other: UnsignedByte): UnsignedLong = this.div(other)

  @InlineOnly
  public inline fun floorDiv(other: UnsignedLong): UnsignedLong = this.div(other)

  @InlineOnly
  public inline fun floorDiv(other: UnsignedInt): UnsignedLong = this.div(other)

  @InlineOnly
  public inline fun floorDiv(other: UnsignedShort): UnsignedLong = this.div(other)

  // Signed conversions reinterpret the low bits: 255 becomes the Byte -1.
  @InlineOnly
  public inline fun toByte(): Byte = data.toByte()

  @InlineOnly
  public inline fun toInt(): Int = data.toInt()

  // Returns the raw bits unchanged, so MAX_VALUE gives -1.
  @InlineOnly
  public inline fun toLong(): Long = data

  @InlineOnly
  public inline fun toShort(): Short = data.toShort()

  @InlineOnly
  public inline fun toULong(): UnsignedLong = this

  @InlineOnly
  public inline operator fun inc(): UnsignedLong = UnsignedLong(data + 1)

  // Flips all 64 bits, so inv of 0 is MAX_VALUE.
  @InlineOnly
  public inline fun inv(): UnsignedLong = UnsignedLong(data.inv())

  @InlineOnly
  public inline operator fun minus(other: UnsignedByte): UnsignedLong = this.minus(UnsignedLong(other.data.toLong() and 0xFFL))

  @InlineOnly
  public inline operator fun minus(other: UnsignedLong): UnsignedLong = UnsignedLong(this.data - other.data)

  @InlineOnly
  public inline operator fun minus(other: UnsignedInt): UnsignedLong = this.minus(UnsignedLong(other.data.toLong() and 0xFFFFFFFFL))

  public companion object {
    public const val SIZE_BITS: Int = 64

    public const val SIZE_BYTES: Int = 8

    public val MIN_VALUE: UnsignedLong = UnsignedLong(0L)

    // All 64 bits set, which reads as -1 when taken as a signed Long.
    public val MAX_VALUE: UnsignedLong = UnsignedLong(-1L)
  }
}
