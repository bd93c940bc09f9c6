// Bus event written from its callers: sign-out request with the error message that caused it.
package com.tv.v18.violc.common.rxbus.events

data class RXEventSignOutPressed(val isForceSignOut: Boolean, val message: String? = null)
