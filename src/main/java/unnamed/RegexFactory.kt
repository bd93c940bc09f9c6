package unnamed

import java.util.regex.Pattern

open class RegexFactory : rh4() {

    companion object {
        @t84
        @JvmStatic
        fun fromPattern(pattern: Pattern): lh4 {
            return lh4(pattern)
        }
    }
}
