// Bus event written from its callers: a playable asset was chosen on the player page.
package com.tv.v18.violc.common.rxbus.events

import com.tv.v18.violc.home.model.SVAssetItem

data class RXEventPlayableItemClicked(val content: SVAssetItem?)
