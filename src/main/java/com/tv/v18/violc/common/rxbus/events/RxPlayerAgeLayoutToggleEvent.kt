// Bus event written from its callers: hides (true) or shows the player age descriptor.
package com.tv.v18.violc.common.rxbus.events

data class RxPlayerAgeLayoutToggleEvent(val state: Boolean)
