// Bus event written from its callers: bottom navigation visibility.
package com.tv.v18.violc.common.rxbus.events

data class RXEventBottomNavigation(val show: Boolean)
