/*
 * Defines three distinct named Symbol markers as JVM static fields, for comparison against the
 * null, uninitialized and done states.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.coroutines.internal.Symbol

object NullSurrogateKt {
    // stands in for a null value
    @JvmField
    val NULL: Symbol = Symbol("NULL")

    @JvmField
    val UNINITIALIZED: Symbol = Symbol("UNINITIALIZED")

    @JvmField
    val DONE: Symbol = Symbol("DONE")
}
