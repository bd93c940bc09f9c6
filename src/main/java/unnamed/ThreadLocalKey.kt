/*
 * A coroutine context key for ThreadLocalElement entries, identified by its ThreadLocal; as a data
 * class, keys wrapping the same ThreadLocal are equal.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "NON_INTERNAL_PUBLISHED_API", "EXPOSED_SUPER_INTERFACE")

package unnamed

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.ThreadLocalElement
import kotlin.PublishedApi as InternalApi

@InternalApi
public data class ThreadLocalKey(
    private val threadLocal: ThreadLocal<*>
) : CoroutineContext.Key<ThreadLocalElement<*>>
