// Written from its callers: clicks on the rows of the downloads lists.
package com.tv.v18.violc.download.callbacks

interface OnDownloadItemSelectedListener {
    fun onItemClick(position: Int)
    fun onItemLongClick(isLongClicked: Boolean)
    fun onShowClick(showId: String?, showName: String)
    fun onDownloadProgressClicked(isFromBottomSheet: Boolean, mediaId: String, showId: String)
    fun onItemDeleted(mediaId: String, showId: String)
}
