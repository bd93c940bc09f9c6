// Bus event written from its callers: a content card was tapped (asset, its tray and position).
package com.tv.v18.violc.common.rxbus.events

import com.tv.v18.violc.home.model.SVAssetItem
import com.tv.v18.violc.home.model.SVTraysItem

data class RXEventOnContentCardClicked(val contentItem: SVAssetItem?, val tray: SVTraysItem? = null, val position: Int = 0, val isFromSearchResult: Boolean = false, val isFromPlayer: Boolean = false) {
    constructor(item: SVAssetItem?, position: Int) : this(item, null, position)
    constructor(asset: SVAssetItem?, CardType: Int, isFromSearchResult: Boolean) : this(asset, null, CardType, isFromSearchResult)
}
