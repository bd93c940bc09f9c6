// Bus event written from its callers: base of the events that are listened for as RXBaseEvent.
package com.tv.v18.violc.common.rxbus.events

open class RXBaseEvent(val payload: Any? = null)
