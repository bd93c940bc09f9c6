/*
 * Repeats a select expression until a pass yields false. Each pass builds a SelectBuilderImpl on
 * the current continuation and runs the builder on it, handing any thrown exception to the select.
 * It then suspends, or returns at once with the chosen clause's Boolean.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.selects.SelectBuilder
import kotlinx.coroutines.ExperimentalCoroutinesApi as vl4
import kotlinx.coroutines.selects.SelectBuilderImpl as dv4

@vl4
public suspend inline fun whileSelect(crossinline builder: (SelectBuilder<Boolean>) -> Unit): Unit {
    do {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            val selectBuilder = dv4(cont)
            try {
                builder(selectBuilder)
            } catch (e: Throwable) {
                selectBuilder.handleBuilderException(e)
            }
            selectBuilder.getResult()
        }
    } while (result as Boolean)
}
