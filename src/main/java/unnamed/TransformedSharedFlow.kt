/*
 * Wraps a SharedFlow so that each downstream collector goes through collectBlock inside an
 * internal SubscribedFlowCollector, while the replay cache comes straight from upstream.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SubscribedFlowCollector as TransformingCollector

class TransformedSharedFlow<T>(
    val upstream: SharedFlow<T>,
    val collectBlock: suspend (FlowCollector<T>) -> Unit
) : SharedFlow<T> {

    /**
     * The return type is Nothing because collecting a SharedFlow never completes normally.
     */
    override suspend fun collect(collector: FlowCollector<T>): Nothing {
        upstream.collect(TransformingCollector(collector, collectBlock))
    }

    override val replayCache: List<T> get() = upstream.replayCache

}
