/*
 * Converts a UShort to the Char with the same 16-bit code.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

@SinceKotlin("1.5")
@OptIn(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
inline fun UShort.toChar(): Char = Char(this.toInt())
