@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.Enumeration
import kotlin.sequences.Sequence
import kotlin.Any as mg4

/**
 * Because the companion function is JvmStatic, Java callers can call
 * EnumerationSequences.asSequence directly.
 */
open class EnumerationSequences() : mg4() {
    companion object {
        /**
        * Wraps the given enumeration as a sequence and returns the sequence.
        */
        @kotlin.internal.InlineOnly
        @kotlin.jvm.JvmStatic
        public fun <T> asSequence(enumeration: Enumeration<T>): Sequence<T> {
            return enumeration.iterator().asSequence()
        }
    }
}
