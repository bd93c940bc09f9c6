// Bus event written from its callers: shows or hides the progress view.
package com.tv.v18.violc.common.rxbus.events

data class RXEventHandleProgress(val showProgress: Boolean)
