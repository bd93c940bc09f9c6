/*
 * Receives a single Long result and disposes the held subscription on success. On error it also
 * calls the superclass handler, prints the stack trace and disposes the subscription.
 */
package com.tv.v18.violc.playback.view.widget

import unnamed.StartableSingleObserver

class ContinueWatchObserver() : StartableSingleObserver<Long>() {
    override fun onStart() {

    }

    override fun onSuccess(aLong: Long) {
        disposeSubscription(aLong)
    }

    override fun onError(throwable: Throwable) {
        super.onError(throwable)
        throwable.printStackTrace()
        disposable?.dispose()
    }

    fun disposeSubscription(rowId: Long) {
        disposable?.dispose()
    }
}
