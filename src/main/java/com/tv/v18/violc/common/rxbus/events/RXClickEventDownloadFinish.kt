/*
 * Event carrying a download outcome: refresh flag (default true), action code, media and show ids.
 */
package com.tv.v18.violc.common.rxbus.events

data class RXClickEventDownloadFinish(var mRefreshDownloadList: Boolean = true, var actionDownload: Int, var mediaId: String, var showId: String)
