/*
 * A no-op function and a block runner holding a monitor lock.
 */
@file:JvmName("SynchronizedUtils")

package unnamed

fun doNothing() {
}

inline fun <T> synchronizedInvoke(any: Any, function: () -> T): T {
    return synchronized(any) { function.invoke() }
}
