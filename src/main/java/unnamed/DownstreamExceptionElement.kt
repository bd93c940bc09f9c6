package unnamed

import kotlin.coroutines.CoroutineContext

internal class DownstreamExceptionElement(@JvmField val e: Throwable) :
        CoroutineContext.Element {
    /**
     * The companion is the key, so context[DownstreamExceptionElement] finds this element.
     */
    override val key: CoroutineContext.Key<*> = Key

    companion object Key : CoroutineContext.Key<DownstreamExceptionElement>
}
