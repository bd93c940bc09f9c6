// Bus event written from its callers: kids-safe-mode PIN screen step.
package com.tv.v18.violc.common.rxbus.events

data class RXEventShowKSMConfirmPin(val mode: Int)
