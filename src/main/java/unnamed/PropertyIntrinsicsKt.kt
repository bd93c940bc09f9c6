/*
 * Declares an inline-only isInitialized extension on zero-argument property references whose
 * getter body only throws NotImplementedError.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.reflect.KProperty0

@SinceKotlin("1.2")
@kotlin.internal.InlineOnly
inline val @receiver:AccessibleLateinitPropertyLiteral KProperty0<*>.isInitialized: Boolean
   get() = throw NotImplementedError("Implementation is intrinsic")
