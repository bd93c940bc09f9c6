// Bus event written from its callers: asks for an Amazon Pay charge order.
package com.tv.v18.violc.common.rxbus.events

data class RXAmzonChargeEvent(val value: String)
