package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

import kotlinx.coroutines.Job

open class ResumableContinuation<in T>(
    context: CoroutineContext, continuation: Continuation<T>
) : gj4<T>(context, true), CoroutineStackFrame
{
    @JvmField
    val continuation: Continuation<T> = continuation

    // The cast requires the wrapped continuation to be a CoroutineStackFrame, otherwise it throws
    // ClassCastException.
    final override val callerFrame: CoroutineStackFrame?
        get() = continuation as CoroutineStackFrame
    // Returns no element, so this frame adds nothing of its own to stack traces.
    final override fun getStackTraceElement(): StackTraceElement? = null
    final override fun K(): Boolean = true
    val job: Job?
        get() = d.get(Job)

    override fun q0(state: Any?) {
        continuation.resumeWith(kk4.a(state, continuation))
    }

    override fun e(state: Any?) {
        at4.g(x74.d(continuation), kk4.a(state, continuation))
    }
}
