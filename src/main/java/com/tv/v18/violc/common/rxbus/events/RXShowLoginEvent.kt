// Bus event written from its callers: show login, optionally for the asset that needs it.
package com.tv.v18.violc.common.rxbus.events

import com.tv.v18.violc.home.model.SVAssetModel

data class RXShowLoginEvent(val asset: SVAssetModel?)
