// Written from its callers: result of looking up a download item.
package com.tv.v18.violc.download.callbacks

import com.tv.v18.violc.download.model.SVDownloadedContentModel

interface SVDownloadItemFetched {
    fun onDownloadItemFetched(downloadItem: SVDownloadedContentModel?)
    fun onDownloadItemFetchFailed(error: Throwable)
}
