// Bus event written from its callers: open the login screen, optionally for the asset that asked for it.
package com.tv.v18.violc.common.rxbus.events

import com.tv.v18.violc.home.model.SVAssetModel

data class RXShowLoginEvent(val asset: SVAssetModel?)
