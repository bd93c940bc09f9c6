package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.channels.Channel

class ClosableChannelCoroutine<T>(
        context: CoroutineContext,
        channel: Channel<T>
) : yo4<T>(context, channel) {
    override fun n(e: Throwable): Boolean {
        // as4 is swallowed; any other throwable is handed on to i
        if (e is as4) return true
        // For any other throwable, the result of i is returned.
        return i(e)
    }
}
