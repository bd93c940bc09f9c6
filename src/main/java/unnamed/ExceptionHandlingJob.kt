/*
 * Job whose failures go to ExceptionHandlers with its own context; returning true marks them
 * handled.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal open class ExceptionHandlingJob(
    context: CoroutineContext, active: Boolean
) : CompletionJob<Unit>(context, active) {

    override fun handleJobException(e: Throwable): Boolean {
        ExceptionHandlers.handle(context, e)
        return true
    }
}
