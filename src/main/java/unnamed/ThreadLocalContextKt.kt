/*
 * Links ThreadLocal values to coroutine contexts using kotlinx.coroutines internals: it wraps a
 * ThreadLocal as a context element and checks whether the current context carries that element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.internal.ThreadLocalElement
import kotlinx.coroutines.internal.ThreadLocalKey
import kotlinx.coroutines.ThreadContextElement

/**
 * By default, initialValue is the calling thread's value, read when the element is created.
 */
public fun <T> ThreadLocal<T>.asContextElement(initialValue: T = get()): ThreadContextElement<T> =
  ThreadLocalElement(initialValue, this)


/**
 * Throws IllegalStateException with the current context when the element is absent.
 */
public suspend inline fun ensurePresent(threadLocal: ThreadLocal<*>): Unit =
  check(isPresent(threadLocal)) {
    "ThreadLocal $threadLocal is missing from context $coroutineContext"
  }


@Suppress("NOTHING_TO_INLINE")
public suspend inline fun isPresent(threadLocal: ThreadLocal<*>): Boolean =
  coroutineContext[ThreadLocalKey(threadLocal)] != null
