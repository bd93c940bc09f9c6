// Bus event written from its callers: download action for one item; source is the publishing screen's class name.
package com.tv.v18.violc.common.rxbus.events

data class RXEventRetryFailedDownload(val showId: String, val isShowType: Boolean, val mediaId: String, val source: String)
