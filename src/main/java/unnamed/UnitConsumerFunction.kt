/*
 * An RxJava Function that maps any input to Unit.
 */
package unnamed

import io.reactivex.functions.Function

object UnitConsumerFunction : Function<Any?, Unit> {
    override fun apply(t: Any): Unit = consume(t)

    fun consume(t: Any?) {
        return
    }

}
