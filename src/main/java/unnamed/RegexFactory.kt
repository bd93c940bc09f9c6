/*
 * Open class with a static helper that wraps an existing java.util.regex.Pattern in a Kotlin
 * regex.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.regex.Pattern
import kotlin.Any as rh4
import kotlin.text.Regex as lh4

open class RegexFactory : rh4() {

    companion object {
        @kotlin.internal.InlineOnly
        @JvmStatic
        fun fromPattern(pattern: Pattern): lh4 {
            return lh4(pattern)
        }
    }
}
