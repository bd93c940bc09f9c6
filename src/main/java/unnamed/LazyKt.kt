/*
 * Wraps Kotlin's lazy factories. lazyWithMode sends PUBLICATION to the local
 * SafePublicationLazyImpl and NONE to the standard library's internal UnsafeLazyImpl, which the
 * file-level suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.UnsafeLazyImpl

public fun <T> lazyWithLock(lock: Any?, initializer: () -> T): Lazy<T> = lazy(lock, initializer)

public fun <T> lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = when (mode) {
    LazyThreadSafetyMode.SYNCHRONIZED -> lazy(initializer)
    LazyThreadSafetyMode.PUBLICATION -> SafePublicationLazyImpl(initializer)
    LazyThreadSafetyMode.NONE -> UnsafeLazyImpl(initializer)
}

public fun <T> lazyDefault(initializer: () -> T): Lazy<T> = lazy(initializer)
