@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed
import kotlin.internal.getProgressionLastElement
import kotlin.ranges.CharProgressionIterator

open class CharProgression internal constructor(start: Char, endInclusive: Char, step: Int) : Iterable<Char> {
    init {
        if (step == 0) throw IllegalArgumentException("Step must be non-zero.")
        // Negating Int.MIN_VALUE overflows back to itself, which would break toString's -step.
        if (step == Int.MIN_VALUE) throw IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.")
    }

    /**
     * start is kept as given, but endInclusive is snapped to the last element actually reached.
     * For example, 'a' to 'e' with step 3 yields 'a' and 'd', so endInclusive is 'd'.
     */
    val start: Char = start

    /**
     * the last element in the progression
     */
    val endInclusive: Char = getProgressionLastElement(start.toInt(), endInclusive.toInt(), step).toChar()

    /**
     * the step of the progression
     */
    val step: Int = step

    /**
     * Checks if the progression is empty.
     *
     * Progression with a positive step is empty if its first element is greater than the last element.
     * Progression with a negative step is empty if its first element is less than the last element.
     */
    fun isEmpty(): Boolean = if (step > 0) start > endInclusive else start < endInclusive

    override fun iterator(): CharIterator = CharProgressionIterator(start, endInclusive, step)

    /**
     * Any two empty progressions are equal whatever their bounds or step.
     */
    override fun equals(other: Any?): Boolean =
        other is CharProgression &&
                (isEmpty() && other.isEmpty() ||
                        start == other.start &&
                        endInclusive == other.endInclusive &&
                        step == other.step)

    /**
     * Every empty progression hashes to -1, matching equals.
     */
    override fun hashCode(): Int =
        if (isEmpty()) -1 else (31 * (31 * start.toInt() + endInclusive.toInt()) + step)

    /**
     * A negative step prints as downTo with the step's positive value, e.g. "e downTo a step 2".
     */
    override fun toString(): String = if (step > 0) "$start..$endInclusive step $step" else "$start downTo $endInclusive step ${-step}"

    companion object {
        /**
         * Creates CharProgression within the specified bounds of a closed range.
         *
         * The progression starts with the [rangeStart] value and goes toward the [rangeEnd] value not excluding it, with the specified [step].
         * In order to go backwards the [step] must be negative.
         *
         * [step] must be greater than `Int.MIN_VALUE` and not equal to zero.
         */
        fun of(rangeStart: Char, rangeEnd: Char, step: Int): CharProgression =
            CharProgression(rangeStart, rangeEnd, step)
    }
}
