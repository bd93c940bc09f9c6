// Bus event written from its callers: a tray is to be removed from the page showing it.
package com.tv.v18.violc.common.rxbus.events

import com.tv.v18.violc.home.model.SVTraysItem

data class RXRemoveItemEvent(val trayItem: SVTraysItem?)
