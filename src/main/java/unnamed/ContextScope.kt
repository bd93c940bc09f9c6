/*
 * Adapts a given CoroutineContext into a CoroutineScope, exposing it unchanged and naming it in
 * toString.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

internal class ContextScope(context: CoroutineContext) : CoroutineScope {
    override val coroutineContext: CoroutineContext = context

    override fun toString(): String = "CoroutineScope(coroutineContext=$coroutineContext)"
}
