/*
 * Rx error consumer that prints each received throwable's stack trace.
 */
package com.tv.v18.violc.download

import io.reactivex.functions.Consumer

object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.printStackTrace()
    }
}
