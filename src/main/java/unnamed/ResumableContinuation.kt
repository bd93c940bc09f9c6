/*
 * Wraps a caller continuation in a scoped AbstractCoroutine and passes its result back to that
 * caller. A direct resume hands the recovered result straight to the continuation. Completion
 * instead goes through the continuation's interceptor with cancellable resumption. The caller's
 * frame is reported for stack walking, while this frame contributes no stack element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.Job
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlinx.coroutines.recoverResult
import kotlin.coroutines.intrinsics.intercepted

open class ResumableContinuation<in T>(
    context: CoroutineContext, continuation: Continuation<T>
) : AbstractCoroutine<T>(context, true, true), CoroutineStackFrame
{
    @JvmField
    val continuation: Continuation<T> = continuation

    // The wrapped continuation is the caller frame when it is a CoroutineStackFrame, otherwise there
    // is no caller frame.
    final override val callerFrame: CoroutineStackFrame?
        get() = continuation as? CoroutineStackFrame
    final override fun getStackTraceElement(): StackTraceElement? = null
    final override val isScopedCoroutine: Boolean get() = true
    // Returns the parent job through the parent handle, or null when this coroutine has no parent
    // attached.
    val job: Job?
        get() = (this as JobSupport).parentHandle?.parent

    override fun afterResume(state: Any?) {
        continuation.resumeWith(recoverResult(state, continuation))
    }

    // Resuming through intercepted() runs the caller on its own dispatcher, and a cancelled caller
    // is not resumed normally.
    override fun afterCompletion(state: Any?) {
        continuation.intercepted().resumeCancellableWith(recoverResult(state, continuation))
    }
}
