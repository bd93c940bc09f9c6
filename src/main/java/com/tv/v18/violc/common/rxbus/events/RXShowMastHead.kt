// Bus event written from its callers: masthead shown on a page.
package com.tv.v18.violc.common.rxbus.events

data class RXShowMastHead(val message: String?)
