/*
 * Runs a suspending block for this LiveData. Init builds a scope from the main immediate
 * dispatcher, the given context and a supervisor job. It hands that scope to a controller, and
 * onActive and onInactive drive the controller. emitSource keeps at most one attached source and
 * disposes the old one first.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.LiveDataScope

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.Job

class CoroutineLiveDataSource<T>(
    context: CoroutineContext = ContextDefaults.default,
    timeoutInMs: Long = 5000L,
    block: suspend LiveDataScope<T>.() -> Unit
) : vn<T>() {

    private var sourceHandle: SourceHandle? = null
    private var controller: LiveDataScopeController<T>? = null

    init {
        // context[Job] is null when the given context carries no Job.
        val supervisorJob = SupervisorJobs.create(context[Job])
        val blockRunner = ScopeFactory.create(
            DispatcherProvider.main.immediate + context + supervisorJob
        )
        // onDone nulls the controller, so once the block finishes, lifecycle calls no longer
        // forward anywhere.
        controller = LiveDataScopeController(
            liveData = this,
            block = block,
            timeoutInMs = timeoutInMs,
            scope = blockRunner,
            onDone = {
                controller = null
            }
        )
    }

    override fun onActive() {
        super.onActive()
        controller?.onActive()
    }

    override fun onInactive() {
        super.onInactive()
        controller?.onInactive()
    }

    suspend fun clearSource() {
        sourceHandle?.disposeNow()
        sourceHandle = null

    }

    suspend fun emitSource(source: LiveData<T>): DisposableHandle {
        // Disposing the previous handle first means only one emitted source is held at a time.
        clearSource()
        val newSource = SourceEmitter.emit(this, source)
        sourceHandle = newSource
        return newSource
    }

}
