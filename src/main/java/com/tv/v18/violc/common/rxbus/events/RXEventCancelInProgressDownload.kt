// Bus event written from its callers: cancel of a running download.
package com.tv.v18.violc.common.rxbus.events

data class RXEventCancelInProgressDownload(val showId: String, val mediaId: String, val cancel: Boolean)
