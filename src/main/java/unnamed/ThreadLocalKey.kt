package unnamed

import kotlin.coroutines.CoroutineContext

/**
 * As a data class, keys wrapping the same ThreadLocal are equal and find the same context element.
 */
@InternalApi
public data class ThreadLocalKey(
    private val threadLocal: ThreadLocal<*>
) : CoroutineContext.Key<ThreadLocalElement<*>>
