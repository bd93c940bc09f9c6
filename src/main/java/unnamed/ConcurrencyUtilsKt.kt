/*
 * Helpers for concurrent code: identity sets, copy-on-write lists, a lock wrapper that always
 * unlocks, and reflective enabling of remove-on-cancel on scheduled pools.
 */
package unnamed

import java.util.Collections
import java.util.IdentityHashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.Executor
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.locks.ReentrantLock

private val removeOnCancelPolicyMethod = try {
  ScheduledThreadPoolExecutor::class.java.getMethod("setRemoveOnCancelPolicy", Boolean::class.java)
} catch (e: Throwable) {
  null
}

/**
 * Membership uses reference identity, so two equal but distinct objects are both kept.
 */
internal fun <E> newIdentityHashSet(expectedMaxSize: Int): MutableSet<E> =
  Collections.newSetFromMap(IdentityHashMap(expectedMaxSize))

/**
 * Returns false, without throwing, when the method was not found, the executor is of another type,
 * or the call fails.
 */
internal fun Executor.trySetRemoveOnCancelPolicy(): Boolean = try {
  when {
    removeOnCancelPolicyMethod != null && this is ScheduledThreadPoolExecutor -> {
      removeOnCancelPolicyMethod.invoke(this, true)
      true
    }
    else -> false
  }
} catch (e: Throwable) {
  false
}

internal fun <E> newCopyOnWriteList(): MutableList<E> = CopyOnWriteArrayList()

internal inline fun <T> ReentrantLock.withLock(block: () -> T): T {
  lock()
  try {
    return block()
  } finally {
    unlock()
  }
}
