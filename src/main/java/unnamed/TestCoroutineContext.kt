// Written from its caller (TestScopeRunner's runTestScope): a test coroutine context that records the exceptions its coroutines throw; recordedExceptions() lists them.
package unnamed

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class TestCoroutineContext : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
    private val exceptions = mutableListOf<Throwable>()

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        synchronized(exceptions) { exceptions.add(exception) }
    }

    fun recordedExceptions(): List<Throwable> = synchronized(exceptions) { exceptions.toList() }
}
