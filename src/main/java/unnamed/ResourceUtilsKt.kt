/*
 * Runs a block on a Closeable and closes a non-null receiver afterwards, keeping the block's
 * exception as the primary failure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import java.io.Closeable
import java.io.IOException

@SinceKotlin("1.1")
@PublishedApi
@Throws(IOException::class)
internal fun Closeable?.closeFinally(cause: Throwable?) = when {
    this == null -> {}
    cause == null -> close()
    else ->
        try {
            close()
        } catch (closeException: Throwable) {
            // When the block has already failed, a close failure is attached to it as suppressed
            // instead of replacing it.
            cause.addSuppressed(closeException)
        }
}

@Throws(IOException::class)
public inline fun <T : Closeable?, R> T.use(block: (T) -> R): R {
    var exception: Throwable? = null
    try {
        return block(this)
    } catch (e: Throwable) {
        exception = e
        throw e
    } finally {
        when {
            // From API version 1.1 on, this delegates to closeFinally; otherwise the branches
            // below close inline and discard any close failure.
            kotlin.internal.apiVersionIsAtLeast(1, 1, 0) -> this.closeFinally(exception)
            this == null -> {}
            exception == null -> close()
            else ->
                try {
                    close()
                } catch (closeException: Throwable) {
                    // a failure while closing is dropped, the block's exception is rethrown
                }
        }
    }
}
