/*
 * Sends a coroutine exception to each CoroutineExceptionHandler found by ServiceLoader, then to
 * the current thread's uncaught-exception handler.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.util.ServiceLoader
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.handlerException

object ExceptionHandlerDispatch {
    /**
     * Loaded once, on first use of the object; the list is empty when no providers are registered.
     */
    @JvmField
    val handlers: List<CoroutineExceptionHandler> = ServiceLoader.load(
            CoroutineExceptionHandler::class.java,
            CoroutineExceptionHandler::class.java.classLoader
    ).iterator().asSequence().toList()

    @JvmStatic
    fun handleCoroutineException(context: CoroutineContext, exception: Throwable) {
        for (handler in handlers) {
            try {
                handler.handleException(context, exception)
            } catch (t: Throwable) {
                // A throwing handler doesn't stop the loop: its error is combined with the
                // original by handlerException and passed to the thread's handler, and the next
                // handler still runs.
                Thread.currentThread().let { thread ->
                    thread.uncaughtExceptionHandler.uncaughtException(thread, handlerException(exception, t))
                }
            }
        }
        Thread.currentThread().let { thread ->
            thread.uncaughtExceptionHandler.uncaughtException(thread, exception)
        }
    }
}
