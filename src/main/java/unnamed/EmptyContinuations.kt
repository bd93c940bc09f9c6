/*
 * Holds one shared empty continuation array; initialize does nothing.
 */
package unnamed

import kotlin.coroutines.Continuation

internal object EmptyContinuations {
    @JvmField
    val emptyContinuations: Array<Continuation<Unit>> = emptyArray()

    @JvmStatic
    fun initialize() {
    }
}
