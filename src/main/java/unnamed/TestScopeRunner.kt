package unnamed

import java.util.concurrent.CancellationException

/**
 * Runs [testBody] on [context] and throws an [AssertionError] when the context
 * recorded exceptions other than [CancellationException].
 */
@Deprecated(
    message = "This API has been deprecated to integrate with Structured Concurrency.",
    replaceWith = ReplaceWith("testContext.runBlockingTest(testBody)", imports = ["kotlin.coroutines.test"]),
    level = DeprecationLevel.WARNING,
)
public fun runTestScope(
    context: TestCoroutineContext = TestCoroutineContext(),
    testBody: TestCoroutineContext.() -> Unit,
) {
    context.testBody()
    val unhandled = context.recordedExceptions()
    // Only non-cancellation exceptions fail the run, but the message lists every recorded
    // exception, cancellations included.
    if (unhandled.any { it !is CancellationException })
        throw AssertionError("Coroutine encountered unhandled exceptions:\n${context.recordedExceptions()}")
}
