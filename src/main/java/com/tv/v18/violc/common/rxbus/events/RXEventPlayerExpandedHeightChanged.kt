// Bus event written from its callers: new expanded player height.
package com.tv.v18.violc.common.rxbus.events

data class RXEventPlayerExpandedHeightChanged(val playerExpandedHeight: Int)
