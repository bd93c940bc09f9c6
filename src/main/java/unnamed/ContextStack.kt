/*
 * Holds a coroutine context plus a fixed-size array addressed by a top cursor that reset rewinds
 * to zero.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class ContextStack(val context: CoroutineContext, size: Int) {
    var items: Array<Any?> = arrayOfNulls(size)
    var top = 0

    fun push(o: Any?) { items[top++] = o }

    fun pop(): Any? = items[top++]

    fun reset() { top = 0 }
}
