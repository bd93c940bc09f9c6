package unnamed

import kotlin.coroutines.CoroutineContext

internal class cs4(@JvmField val c: Throwable) :
        CoroutineContext.Element {
    /**
     * The companion is the key, so context[cs4] finds this element.
     */
    override val key: CoroutineContext.Key<*> = a_2

    companion object a_2 : CoroutineContext.Key<cs4>
}
