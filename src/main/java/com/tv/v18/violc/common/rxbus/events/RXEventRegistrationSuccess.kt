// Bus event written from its callers: registration finished.
package com.tv.v18.violc.common.rxbus.events

data class RXEventRegistrationSuccess(val data: Any? = null)
