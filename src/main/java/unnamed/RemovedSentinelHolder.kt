/*
 * Exposes one kotlinx.coroutines internal Symbol as a marker; the suppressions permit that
 * internal access.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

@JvmField
internal val REMOVED_PREPARED: Any = kotlinx.coroutines.internal.Symbol("REMOVE_PREPARED")
