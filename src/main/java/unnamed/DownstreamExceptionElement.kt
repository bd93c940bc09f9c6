package unnamed

import kotlin.coroutines.CoroutineContext

internal class DownstreamExceptionElement(@JvmField val c: Throwable) :
        CoroutineContext.Element {
    /**
     * The companion is the key, so context[DownstreamExceptionElement] finds this element.
     */
    override val key: CoroutineContext.Key<*> = Key

    companion object Key : CoroutineContext.Key<DownstreamExceptionElement>
}
