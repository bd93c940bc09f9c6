// Bus event written from its callers: kids-safe-mode state change (mode code), the profile part it concerns and an error message.
package com.tv.v18.violc.common.rxbus.events

import com.tv.v18.violc.setting.model.SVKidSafeModeModel

data class RXUpdateKSMEvent(val mode: Int, val model: SVKidSafeModeModel?, val msg: String? = null)
