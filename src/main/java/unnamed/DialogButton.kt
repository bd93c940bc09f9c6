/*
 * Maps the three dialog action buttons to values 0–2; fromIndex reverses this and throws
 * IndexOutOfBoundsException for any other index.
 */
package unnamed

public enum class DialogButton(public val value: Int) {
    POSITIVE(0),
    NEGATIVE(1),
    NEUTRAL(2);

    public companion object {
        public fun fromIndex(index: Int): DialogButton = when (index) {
            0 -> POSITIVE
            1 -> NEGATIVE
            2 -> NEUTRAL
            else -> throw IndexOutOfBoundsException("$index is not an action button index.")
        }
    }
}
