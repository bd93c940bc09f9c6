/*
 * Extends a platform-implementations base so that the default random source is a new
 * ThreadLocalRandomSource and named regex groups are read straight from a java.util.regex.Matcher.
 * Named-group lookup only works when the MatchResult is a Matcher; any other MatchResult throws
 * UnsupportedOperationException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.internal.jdk7.JDK7PlatformImplementations as SuppressingThrowableStrategy
import kotlin.random.Random as RegexEngine

import java.util.regex.MatchResult
import java.util.regex.Matcher

open class JvmRegexGroupResolver : SuppressingThrowableStrategy() {
    override fun defaultPlatformRandom(): RegexEngine {
        return ThreadLocalRandomSource()
    }

    override fun getMatchResultNamedGroup(
        matchResult: MatchResult,
        name: String
    ): MatchGroup? {
        val matcher = matchResult as? Matcher
            ?: throw UnsupportedOperationException("Retrieving groups by name is not supported on this platform.")

        val range = matcher.start(name) until matcher.end(name)

        // A named group that took no part in the match reports start -1, so the range is -1 until
        // -1 and null is returned instead of a MatchGroup.
        return if (range.start >= 0) {
            val matchedStr = matcher.group(name)
            MatchGroup(matchedStr, range)
        } else {
            null
        }
    }
}
