package unnamed

import kotlin.coroutines.jvm.internal.CoroutineStackFrame

/*
    Coroutine stack frame with a fixed caller frame and trace element
 */
class TraceStackFrame(
    override val callerFrame: CoroutineStackFrame?,
    private val traceElement: StackTraceElement
) : CoroutineStackFrame {
    /**
     * Always the element given at construction; never recomputed.
     */
    override fun getStackTraceElement(): StackTraceElement = traceElement
}
