@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * Returns the hashCode of the given [obj], or 0 if [obj] is null.
 */
@kotlin.internal.InlineOnly
@SinceKotlin("1.3")
public inline fun hashOrZero(obj: Any?): Int = obj?.hashCode() ?: 0
