/*
 * Rx completion action that does nothing when it is run.
 */
package com.tv.v18.violc.download

import io.reactivex.functions.Action

object NoOpAction : Action {
    override fun run() {
        //Do nothing
    }
}
