package unnamed

/**
 * A marker whose toString is its name. It is compared by identity, not by value.
 */
public class NamedValue(val value: String) {
    override fun toString(): String = value

    // Yields null when given this marker itself, otherwise the argument cast to T.
    @Suppress("UNCHECKED_CAST")
    fun <T> valueOrNull(candidate: Any?): T = (if (candidate === this) null else candidate) as T
}
