@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.regex.Pattern

open class RegexFactory : rh4() {

    companion object {
        @kotlin.internal.InlineOnly
        @JvmStatic
        fun fromPattern(pattern: Pattern): lh4 {
            return lh4(pattern)
        }
    }
}
