/*
 * Converts Byte, Int, Long and Short to UByte by keeping the low 8 bits, so the Suppress
 * annotation is what allows InlineOnly to be used here.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
inline fun Byte.toUByte(): UByte = UByte(this)


/**
 * toByte keeps the low 8 bits, so 300 becomes 44 and -1 becomes 255.
 */
@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
inline fun Int.toUByte(): UByte = UByte(this.toByte())


@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
inline fun Long.toUByte(): UByte = UByte(this.toByte())


@SinceKotlin("1.5")
@WasExperimental(ExperimentalUnsignedTypes::class)
@kotlin.internal.InlineOnly
inline fun Short.toUByte(): UByte = UByte(this.toByte())
