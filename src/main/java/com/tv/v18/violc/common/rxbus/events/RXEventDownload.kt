// Bus event written from its callers: download state and progress of one media item.
package com.tv.v18.violc.common.rxbus.events

data class RXEventDownload(var eventDownload: Int, var mediaId: String, var progress: Int, var downloadedBytes: Long, var totalSize: Long, var isMediaItem: Boolean)
