// Bus event written from its callers: an error for the screen to handle (code, the error, extras).
package com.tv.v18.violc.common.rxbus.events

import android.os.Bundle
import com.quanoza.voot.network.model.VCError

data class RXErrorEvent(val errorCode: Int, val error: VCError? = null, val params: Bundle? = null) {
    val eventType get() = errorCode
    val extra get() = params
}
