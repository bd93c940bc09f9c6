// Bus event written from its callers: coach card to show at a position.
package com.tv.v18.violc.common.rxbus.events

data class RXShowCoachCard(val key: String, val x: Float, val y: Float)
