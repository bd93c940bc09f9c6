@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.coroutines.internal.Symbol as au4

/**
 * Each marker is a single instance shared process-wide.
 */
object NullSurrogateKt {
    // stands in for a null value
    @JvmField
    val NULL: au4 = au4("NULL")

    @JvmField
    val UNINITIALIZED: au4 = au4("UNINITIALIZED")

    @JvmField
    val DONE: au4 = au4("DONE")
}
