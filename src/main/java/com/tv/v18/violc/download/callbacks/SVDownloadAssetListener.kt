// Written from its callers: result of reading one downloaded item from the database.
package com.tv.v18.violc.download.callbacks

import com.tv.v18.violc.download.model.SVDownloadedContentModel

interface SVDownloadAssetListener {
    fun onAssetFetchedFromDB(downloadedContentModel: SVDownloadedContentModel?)
    fun onAssetFetchFailed(error: Throwable)
}
