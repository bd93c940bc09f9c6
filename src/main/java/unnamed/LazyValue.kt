package unnamed

import java.io.Serializable

/**
 * A Lazy that already holds its value, so isInitialized is always true.
 */
class LazyValue<T>(override val value: T) : Lazy<T>, Serializable {
    override fun isInitialized() = true
    override fun toString(): String = value.toString()
}
