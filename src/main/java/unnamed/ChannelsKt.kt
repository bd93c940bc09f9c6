/*
 * Sends to a channel from non-suspending code: offer is tried first, and the thread blocks in send
 * only when offer fails.
 */
@file:Suppress("DEPRECATION_ERROR")

package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.runBlocking

@Throws(InterruptedException::class)
public fun <E : Any?> SendChannel<E>.sendBlocking(element: E) {
  if(offer(element)) {
    return
  }
  runBlocking {
    send(element)
  }
}
