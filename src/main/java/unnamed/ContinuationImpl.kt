/*
 * Keeps a coroutine step's context and caches the interceptor-wrapped form of itself on top of the
 * standard library's internal base continuation, whose hidden members the file-level suppressions
 * make reachable. The context comes from the completion or is passed in explicitly. intercepted()
 * wraps lazily once and reuses the result. releaseIntercepted() returns that wrapper to its
 * interceptor and leaves a completed marker.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.BaseContinuationImpl as ContinuationImplBase
import kotlin.coroutines.jvm.internal.CompletedContinuation

@SinceKotlin("1.3")
abstract class ContinuationImpl : ContinuationImplBase {
    /**
     * Takes the context from the completion; a null completion leaves the context null, so reading
     * context later throws.
     */
    public constructor(completion: Continuation<Any?>?) : super(completion) {
        _context = completion?.context
    }

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        _context = context
    }

    /**
     * Excluded from Java serialization; it holds the cached wrapper, this object itself, or the
     * completed marker after release.
     */
    @Transient
    private var intercepted: Continuation<Any?>? = null

    private val _context: CoroutineContext?

    override val context: CoroutineContext
        get() = _context!!

    /**
     * Intercepted continuation.
     */
    public fun intercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

    /**
     * Uses the ContinuationInterceptor key, so the first call asks the context's interceptor to
     * wrap this object, falls back to this when there is none, and caches either result.
     */
    override fun releaseIntercepted() {
        val intercepted = intercepted
        // Nothing is handed back when no wrapper was made or when the cache holds this object
        // itself; the !! assumes the interceptor that made the wrapper is still in the context.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        // After release, intercepted() returns this marker instead of asking the interceptor
        // again.
        this.intercepted = CompletedContinuation
    }
}
