@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "DEPRECATION_ERROR")

package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.internal.ScopeCoroutine

/**
 * The scope a timed block runs in (kotlinx's TimeoutCoroutine, private to its file): when the
 * timeout fires, run() cancels it with a TimeoutCancellationException naming [time].
 */
internal class TimeoutCoroutine<U, in T : U>(
    @JvmField val time: Long,
    uCont: Continuation<U>
) : ScopeCoroutine<T>(uCont.context, uCont), Runnable {
    override fun run() {
        (this as JobSupport).cancelCoroutine(TimeoutCancellationException(time, this))
    }
}
