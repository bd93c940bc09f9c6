/*
 * Base single observer that keeps the Disposable from onSubscribe, readable but privately set,
 * then calls onStart.
 */
package unnamed

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

abstract class StartableSingleObserver<T> : SingleObserver<T> {
    var disposable: Disposable? = null
        private set

    override fun onSubscribe(disposable: Disposable) {
        // Assigned before onStart runs, so onStart can already read disposable.
        this.disposable = disposable
        onStart()
    }

    override fun onError(e: Throwable) {
    }

    abstract fun onStart()

}
