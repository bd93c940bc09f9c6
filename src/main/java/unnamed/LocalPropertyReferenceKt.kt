/*
 * Helpers that always throw UnsupportedOperationException for local property references.
 */
package unnamed

@Suppress("NOTHING_TO_INLINE")
inline fun notSupportedLocal(): Nothing =
    throwNotSupported()

fun throwNotSupported(): Nothing =
    throw UnsupportedOperationException("Not supported for local property reference.")
