package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.selects.SelectBuilder

@vl4
public suspend inline fun whileSelect(builder: (SelectBuilder<Boolean>) -> Unit): Unit {
    // Repeats the select while it yields true, and stops on false.
    do {
        val result = suspendCoroutineUninterceptedOrReturn<Any?> { cont ->
            val selectBuilder = dv4(cont)
            try {
                builder(selectBuilder)
            } catch (e: Throwable) {
                selectBuilder.L(e)
            }
            selectBuilder.K()
        }
    } while (result as Boolean)
}
