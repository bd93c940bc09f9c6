package unnamed

import kotlin.coroutines.CoroutineContext

internal class FlagContextElement : ContextElement(Key2) {

    /**
     * The companion doubles as the key, so context[Key2] returns this element.
     */
    companion object Key2 : CoroutineContext.Key<FlagContextElement>

    @FieldMarker2
    var flag: Boolean = false
}
