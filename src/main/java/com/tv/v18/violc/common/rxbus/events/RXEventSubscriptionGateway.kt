// Bus event written from its callers: open the subscription gateway (asset, source and analytics section, or an error to show).
package com.tv.v18.violc.common.rxbus.events

import com.tv.v18.violc.home.model.SVAssetItem

data class RXEventSubscriptionGateway(
    val asset: SVAssetItem? = null,
    val showName: String? = null,
    val fromPlayer: Boolean = false,
    val source: String? = null,
    val sectionId: String? = null,
    val sectionName: String? = null,
    val screenName: String? = null,
    val isSubscribe: Boolean = false,
    val error_title: String? = null,
    val error_message: String? = null
) {
    constructor(assetItem: SVAssetItem?, source: String?, showName: String?) : this(asset = assetItem, showName = showName, source = source)
}
