/*
 * Lets a blocking caller wait for a coroutine: resumeWith stores the result and wakes waiters
 * under this object's monitor, and awaitResult waits until a result is stored, then returns it or
 * rethrows its failure.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

internal class BlockingContinuation : Continuation<Unit> {
    var result: Result<Unit>? = null

    @Throws(InterruptedException::class)
    fun awaitResult() = synchronized(this) {
        var result: Result<Unit>?
        while (this.result.also { result = it } == null)
            (this as Object).wait()

        result!!.getOrThrow()

    }

    override val context: CoroutineContext
        get() = DispatcherProvider.context

    override fun resumeWith(result: Result<Unit>) = synchronized(this) {
        this.result = result
        (this as Object).notifyAll()

    }
}
