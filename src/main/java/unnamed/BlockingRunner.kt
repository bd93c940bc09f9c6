/*
 * Starts the suspend block with a BlockingContinuation as its completion, then calls awaitResult
 * on it.
 */
package unnamed

import kotlin.coroutines.startCoroutine

object BlockingRunner {

    @JvmStatic
    @SinceKotlin("1.3")
    @Throws(InterruptedException::class)
    fun runBlocking(block: suspend () -> Unit) {

        val cont = BlockingContinuation()

        block.startCoroutine(cont)
        cont.awaitResult()
    }
}
