// Bus event written from its callers: pauses or resumes carousel auto scroll; an RXBaseEvent since carousels listen for that type.
package com.tv.v18.violc.common.rxbus.events

data class RXStartorStopAutoScroll(val isPaused: Boolean, val isFromTab: Boolean = false, val browseFragmentPageNo: Int? = null, val isPlayerActive: Boolean = false, val isMyvoot: Boolean = false) : RXBaseEvent()
