/*
 * Holds named constants for seven-bit masking and two negative long values.
 */
package unnamed

object NumberConstants {
    const val SEVEN_BITS = 7
    const val HIGH_BIT = 128
    const val LOW_SEVEN_BITS_MASK = 127
    const val MINUS_ONE = -1L
    const val MINUS_TWO = -2L
}
