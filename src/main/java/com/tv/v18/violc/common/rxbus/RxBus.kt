/*
 * Event bus built on one PublishSubject: publish sends any object to current subscribers, and
 * listen filters the stream by class.
 */
package com.tv.v18.violc.common.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

class RxBus {


    /**
     * Keeps no past events, so a subscriber misses anything published before it subscribes.
     */
    private val publisher: PublishSubject<Any> = PublishSubject.create<Any>()

    fun hasObservers(): Boolean {
        return publisher.hasObservers()
    }

    fun <T> listen(eventType: Class<T>): Observable<T> {
        return publisher.ofType(eventType)
    }

    fun publish(event: Any) {
        publisher.onNext(event)
    }

    fun toObservable(): Observable<Any> {
        return publisher
    }

    fun RxBus() {}
}
