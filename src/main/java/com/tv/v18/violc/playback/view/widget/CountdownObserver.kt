/*
 * Receives one Int result and disposes its subscription on success or on error, printing the
 * error's stack trace first.
 */
package com.tv.v18.violc.playback.view.widget

import unnamed.BaseSingleObserver

class CountdownObserver : BaseSingleObserver<Int>() {
    override fun onSuccess(t: Int) {
        disposable?.dispose()
    }

    override fun onError(e: Throwable) {
        super.onError(e)
        e.printStackTrace()
        disposable?.dispose()
    }

    override fun onStart() {
    }
}
