/*
 * Scope coroutine whose afterResume turns the completion state back into a Result and resumes
 * uCont. During that resume, the context's thread-context elements are installed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.internal.ScopeCoroutine as wt4
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.recoverResult

// Continuation that propagates scoped context on resume.
class ScopedContinuation<T>(context: CoroutineContext, continuation: Continuation<T>) :
    wt4<T>(context, continuation) {
    override fun afterResume(state: Any?) {
        // Despite its name, this holds the Result recovered from state for uCont.
        val interceptor = recoverResult(state, uCont)

        val oldContext = uCont.context
        val oldValue = updateThreadContext(oldContext, null)
        try {
            uCont.resumeWith(interceptor)
        } finally {
            // Runs in finally, so the earlier thread context comes back even when resumeWith
            // throws.
            restoreThreadContext(oldContext, oldValue)
        }
    }
}
