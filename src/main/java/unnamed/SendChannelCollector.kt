/*
 * Feeds each emitted flow value into the channel with send, suspending until the channel takes it.
 */
package unnamed

import kotlinx.coroutines.channels.SendChannel
import kotlinx.coroutines.flow.FlowCollector

@PublishedApi
internal class SendChannelCollector<T>(
  @JvmField val channel: SendChannel<T>
) : FlowCollector<T> {
  override suspend fun emit(value: T) = channel.send(value)
}
