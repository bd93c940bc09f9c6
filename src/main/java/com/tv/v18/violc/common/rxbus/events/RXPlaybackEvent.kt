// Bus event written from its callers: playback action code.
package com.tv.v18.violc.common.rxbus.events

data class RXPlaybackEvent(val eventType: Int)
