// Bus event written from its callers: a continue-watching action (state code) on an asset.
package com.tv.v18.violc.common.rxbus.events

import com.tv.v18.violc.home.model.SVAssetItem

data class RXEventOnContinueWatching(val state: Int, val content: SVAssetItem?, val position: Int = 0)
