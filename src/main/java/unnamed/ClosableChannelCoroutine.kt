@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "DEPRECATION_ERROR")

package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.JobSupport
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.internal.ChildCancelledException as as4

class ClosableChannelCoroutine<T>(
        context: CoroutineContext,
        channel: Channel<T>
) : ChannelProducerScope<T>(context, channel) {
    override fun childCancelled(e: Throwable): Boolean {
        // as4 is swallowed; any other throwable is handed on to cancelImpl
        if (e is as4) return true
        // For any other throwable, the result of cancelImpl is returned.
        return (this as JobSupport).cancelImpl(e)
    }
}
