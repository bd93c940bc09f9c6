/*
 * Copies a coroutine's debug record and context into plain fields once, when constructed, so the
 * snapshot holds strings, numbers and a stack-trace list rather than the live thread or context.
 * The file-level suppression lets it read internal kotlinx.coroutines members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Serializable
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineId as CoroutineIdElement
import kotlinx.coroutines.CoroutineName as CoroutineNameElement
import kotlinx.coroutines.debug.internal.DebugCoroutineInfoImpl as DebugCoroutineInfo

/**
 * Serializable snapshot of a coroutine's debug state, taken from its [DebugCoroutineInfo] and its context.
 */
@PublishedApi
internal class CoroutineDebugInfo(source: DebugCoroutineInfo, context: CoroutineContext) : Serializable {
    /**
     * Each context-derived field is null when the context lacks that element, and both thread
     * fields are null when no thread was last observed.
     */
    val coroutineId: Long? = context[CoroutineIdElement]?.id
    val dispatcher: String? = context[ContinuationInterceptor]?.toString()
    val name: String? = context[CoroutineNameElement]?.name
    val state: String = source.state
    val lastObservedThreadState: String? = source.lastObservedThread?.state?.toString()
    val lastObservedThreadName: String? = source.lastObservedThread?.name
    val lastObservedStackTrace: List<StackTraceElement> = source.lastObservedStackTrace()
    val sequenceNumber: Long = source.sequenceNumber
}
