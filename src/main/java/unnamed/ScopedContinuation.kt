package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

// Continuation that propagates scoped context on resume.
class ScopedContinuation<T>(context: CoroutineContext, continuation: Continuation<T>) :
    wt4<T>(context, continuation) {
    override fun q0(state: Any?) {
        val interceptor = kk4.a(state, e)

        val oldContext = e.context
        // The old value is restored in finally, so it is put back even if resumeWith throws.
        val oldValue = fu4.c(oldContext, null)
        try {
            e.resumeWith(interceptor)
        } finally {
            fu4.a(oldContext, oldValue)
        }
    }
}
