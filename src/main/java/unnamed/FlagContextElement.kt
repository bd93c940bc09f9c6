/*
 * Coroutine context element carrying one mutable boolean flag, looked up through its companion key
 * Key2.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.AbstractCoroutineContextElement as ContextElement
import kotlin.jvm.JvmField as FieldMarker2

internal class FlagContextElement : ContextElement(Key2) {

    companion object Key2 : CoroutineContext.Key<FlagContextElement>

    @FieldMarker2
    var flag: Boolean = false
}
