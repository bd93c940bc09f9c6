@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlinx.coroutines.internal.LockFreeTaskQueueCore as LockFreeNode

/**
 * Lock-free queue backed by a chain of [LockFreeNode] segments; a frozen segment is replaced by its successor.
 */
@Suppress("UNCHECKED_CAST")
internal open class LockFreeQueue<E : Any>(singleConsumer: Boolean) {
    @JvmField
    @Volatile
    var _cur: Any = LockFreeNode<E>(8, singleConsumer)

    companion object {
        private val CUR_FIELD = AtomicReferenceFieldUpdater.newUpdater(LockFreeQueue::class.java, Any::class.java, "_cur")
    }

    fun close() {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeNode<E>
            if (cur.close()) return // closed this node
            // A failed CAS is harmless, because another thread has already moved _cur past this
            // node.
            CUR_FIELD.compareAndSet(this, cur, cur.next()) // move to next node
        }
    }

    fun isClosed() = (_cur as LockFreeNode<E>).isClosed()

    val isEmpty: Boolean get() = (_cur as LockFreeNode<E>).isEmpty

    fun <R> map(transform: (E) -> R): List<R> = (_cur as LockFreeNode<E>).map(transform)

    fun size(): Int = (_cur as LockFreeNode<E>).size

    fun remFirstOrNull(): E? {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeNode<E>
            val result = cur.removeFirstOrNull()
            // EMPTY means this node can give no more and the next one must be tried. Any other
            // result, including null, is final.
            if (result !== LockFreeNode.REMOVE_FROZEN) return result as E
            // Otherwise, need to help move to the next node
            CUR_FIELD.compareAndSet(this, cur, cur.next())
        }
    }

    fun addLast(elem: E): Boolean {
        while (true) { // lock-free loop on cur
            val cur = _cur as LockFreeNode<E> // volatile read
            // Only 1 retries. 0 and 2 end the loop with true and false.
            when (cur.addLast(elem)) {
                0 -> return true
                2 -> return false
                1 -> CUR_FIELD.compareAndSet(this, cur, cur.next()) // help move
            }
        }
    }
}
