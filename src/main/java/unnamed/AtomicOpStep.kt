/*
 * Declares an abstract two-phase step, prepare then perform, tied to one atomic operation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.internal.AtomicOp as ts4

abstract class AtomicOpStep {
    lateinit var atomicOp: ts4<*>
    abstract fun prepareOp(op: ts4<*>): Any?
    abstract fun performOp(op: ts4<*>, affected: Any?)
}
