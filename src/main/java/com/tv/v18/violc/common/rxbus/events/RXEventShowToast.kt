// Bus event written from its callers: message to show as a toast.
package com.tv.v18.violc.common.rxbus.events

data class RXEventShowToast(val message: String? = null)
