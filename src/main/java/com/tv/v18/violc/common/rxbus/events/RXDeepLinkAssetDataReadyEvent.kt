// Bus event written from its callers: the asset a deep link names has been fetched.
package com.tv.v18.violc.common.rxbus.events

import com.tv.v18.violc.home.model.SVAssetItem

data class RXDeepLinkAssetDataReadyEvent(val asset: SVAssetItem, val deepLinkData: String?)
