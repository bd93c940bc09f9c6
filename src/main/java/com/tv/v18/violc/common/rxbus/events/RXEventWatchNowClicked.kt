// Bus event written from its callers: "watch now" resolved to this asset.
package com.tv.v18.violc.common.rxbus.events

import com.tv.v18.violc.home.model.SVAssetItem

data class RXEventWatchNowClicked(val content: SVAssetItem?)
