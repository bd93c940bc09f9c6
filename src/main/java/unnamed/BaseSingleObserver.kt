// Written from callers: base Rx SingleObserver that keeps its subscription so subclasses can dispose it.
package unnamed

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

abstract class BaseSingleObserver<T> : SingleObserver<T> {
    var disposable: Disposable? = null

    override fun onSubscribe(d: Disposable) {
        disposable = d
        onStart()
    }

    open fun onStart() {}

    override fun onError(e: Throwable) {
        Logger.logError("BaseSingleObserver", e.message)
    }
}
