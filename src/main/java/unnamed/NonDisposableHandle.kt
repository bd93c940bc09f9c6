/*
 * A stateless singleton handle whose dispose does nothing, which reports no parent and rejects
 * every child cancellation by returning false.
 */
@file:Suppress("DEPRECATION_ERROR")

package unnamed

import kotlinx.coroutines.ChildHandle
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

@Experimental
internal object NonDisposableHandle : DisposableHandle, ChildHandle {
    override val parent: Job? get() = null
    override fun dispose() {}
    override fun childCancelled(cause: Throwable): Boolean = false
    override fun toString(): String = "NonDisposableHandle"
}
