/*
 * Handles one Long result: success goes through onTick, errors reach the base handler and are
 * printed, and both dispose the subscription.
 */
package com.tv.v18.violc.playback.view.widget

import unnamed.BaseSingleObserver

class TimerObserver : BaseSingleObserver<Long>() {
    fun onTick(t: Long) {
        disposable?.dispose()
    }

    override fun onSuccess(t: Long) = onTick(t)

    override fun onError(e: Throwable) {
        super.onError(e)
        e.printStackTrace()
        disposable?.dispose()
    }

    override fun onStart() {
    }
}
