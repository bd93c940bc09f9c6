/*
 * Weak reference keeping its referent's hash after clearing; 0 for null.
 */
package unnamed

import java.lang.ref.ReferenceQueue
import java.lang.ref.WeakReference

class HashedWeakReference<T>(o: T?, queue: ReferenceQueue<T>?) : WeakReference<T>(o, queue) {
    @JvmField
    val hash = o?.hashCode() ?: 0
}
