// Written from its callers: result of loading the asset behind a download.
package com.tv.v18.violc.download.callbacks

import com.tv.v18.violc.home.model.SVAssetItem

interface SVAssetItemFetched {
    fun onAssetItemFetched(item: SVAssetItem?)
    fun onAssetItemFetchFailed()
}
