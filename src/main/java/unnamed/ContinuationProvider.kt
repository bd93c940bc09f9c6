/*
 * Abstract source of Unit continuations for tags it can handle.
 */
package unnamed

import kotlin.coroutines.Continuation

abstract class ContinuationProvider<F> {
    abstract fun canHandle(tag: F): Boolean
    abstract fun getContinuations(tag: F): Array<Continuation<Unit>>
}
