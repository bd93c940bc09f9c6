package unnamed

import java.util.regex.MatchResult
import java.util.regex.Matcher

open class JvmRegexGroupResolver : SuppressingThrowableStrategy() {
    override fun createRegexEngine(): RegexEngine {
        return ThreadLocalRandomSource()
    }

    override fun findNamedGroup(
        matchResult: MatchResult,
        name: String
    ): MatchGroup? {
        // Only a java.util.regex.Matcher exposes groups by name.
        val matcher = matchResult as? Matcher
            ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")

        val range = matcher.start(name) until matcher.end(name)

        // start(name) is -1 when the group took no part in the match, so null is returned.
        return if (range.start >= 0) {
            val matchedStr = matcher.group(name)
            MatchGroup(matchedStr, range)
        } else {
            null
        }
    }
}
