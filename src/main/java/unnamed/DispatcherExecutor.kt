/*
 * Adapts a coroutine dispatcher to an Executor, dispatching every runnable with
 * ContextDefaults.default as its context.
 */
package unnamed

import java.util.concurrent.Executor
import kotlinx.coroutines.CoroutineDispatcher as TaskDispatcher

class DispatcherExecutor(
    @JvmField
    val dispatcher: TaskDispatcher
) : Executor {

    override fun execute(runnable: Runnable) {
        dispatcher.dispatch(ContextDefaults.default, runnable)
    }

    override fun toString(): String {
        return "$dispatcher"
    }

}
