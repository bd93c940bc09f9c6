/*
 * Runs a continuation under a substituted context: resumption forwards to the delegate, which also
 * becomes the caller frame, while this wrapper reports no stack element.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal class ContinuationWithContext<T>(
        private val delegate: Continuation<T>,
        override val context: CoroutineContext
) : Continuation<T> by delegate, CoroutineStackFrame {
    override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = null
}
