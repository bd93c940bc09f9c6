// Bus event written from its callers: new download state of one item.
package com.tv.v18.violc.common.rxbus.events

data class RXEventResumeAndPauseItems(val mediaId: String, val downloadState: Int)
